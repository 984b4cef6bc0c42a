package unnamed

// The lambdas of SecretAccessContent's option menu (mode 1): the chosen option's mark and a choice's click.

/** The chosen option's check mark (kind 0), in the primary colour. */
class SelectedIconContent(val kind: Int, val colors: ColorScheme) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            uk0.a(sp0.l, null, null, colors.primary, c, 48, 4)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** A choice (kind 0): closes the menu ([expanded]) and hands a value other than the current one to [onSelect]. */
class SelectOptionLambda(
    val value: Any?, val selected: Any?, val onSelect: (Any?) -> Any?, val expanded: MutableState<Any?>, val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        expanded.value = false
        if (value != selected) onSelect(value)
        return Unit
    }
}
