/*
 * Composable Function3 that builds a Modifier pairing an indication with a click element around a
 * single InteractionSource, so both see the same interactions. The InteractionSource is remembered
 * in the group's slot, reused on later runs, and the combined Modifier is returned instead of
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StatefulContentLambda implements Function3 {
    public final Indication style;
    public final boolean enabled;
    public final boolean showLabel;
    public final dp1 shape;
    public final Function0 onDismiss;

    public StatefulContentLambda(Indication style, boolean enabled, boolean showLabel, dp1 shape, Function0 onDismiss) {
        this.style = style;
        this.enabled = enabled;
        this.showLabel = showLabel;
        this.shape = shape;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        if (remembered == Remembered.EMPTY) {
            remembered = new InteractionSource();
            composer.updateRememberedValue(remembered);
        }
        InteractionSource interactions = (InteractionSource) remembered;
        Modifier indicated = IndicationModifier.apply(EmptyFlags.INSTANCE, interactions, this.style);
        // The click element gets enabled, showLabel, shape and onDismiss as stored, with null and
        // false in its other two slots.
        Modifier result = indicated.then(new ClickableElement(this.enabled, interactions, null, false, this.showLabel, this.shape, this.onDismiss));
        composer.endGroup(false);
        return result;
    }
}
