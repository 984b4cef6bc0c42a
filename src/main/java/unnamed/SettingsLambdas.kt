package unnamed

/**
 * The menu of the idle lock's choices (each a pair of seconds and its label): a choice closes the
 * menu and is handed to [onSelect]; the chosen one is marked.
 */
class IdleTimeoutLambda(val options: List<*>, val idleTimeout: Any?, val onSelect: ValueCallback, val colors: Any?, val expanded: MutableState<Any?>) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 17) != 16)) {
            for (item in options) {
                val option = item as od1
                c.startMovableGroup(-1390823160, option.f)
                val label = if (option.f == idleTimeout) "\u2713 " + option.g else option.g as String
                MenuWidgets.menuEntry(MenuText(0L, 0, label), {
                    expanded.value = false
                    onSelect(option.f)
                }, null, null, null, false, null, null, c, 0, 32)
                c.endMovableGroup()
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
