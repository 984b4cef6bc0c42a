/*
 * Stand-in for Jetpack Compose: the composer of code written in the Compose compiler plugin's
 * style, whose composable calls pass no composer: the one composing on this thread now.
 */
package unnamed

/** The composer composing now; a composable called outside a composition fails. */
val currentComposer: Composer
    get() = Composition.composing() ?: error("a composable was called outside a composition")

/**
 * Runs [block] in a group of its own, keyed by the call site of [site] (a lambda's class stands
 * for its place in the source), so what it remembers keeps its place when the code around it
 * takes another branch, as the plugin's groups keep it.
 */
inline fun <T> inCallSiteGroup(site: Any, block: (Composer) -> T): T {
    val composer = currentComposer
    composer.startGroup(site.javaClass.name.hashCode())
    try {
        return block(composer)
    } finally {
        composer.endGroup()
    }
}
