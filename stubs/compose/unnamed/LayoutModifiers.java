package unnamed;

/*
 * Stand-in for Compose ui's layout-modifier protocol under the names the measuring interface
 * gives it: Modifier.Element, MeasureScope, Measurable and MeasureResult. Nothing is measured
 * here, so they carry no members.
 */
interface ModifierPart {
}

interface MeasureContext {
}

interface MeasurableChild {
}

interface MeasureOutcome {
}
