/*
 * One method measures a child under long constraints, returning a MeasureOutcome.
 */
package unnamed;

public interface Measurer extends ModifierPart {
    MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints);
}
