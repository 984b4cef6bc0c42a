/*
 * Stand-in for Jetpack Compose foundation's lazy list scrolling (LazyListScrollPosition, the
 * prefetch state, Remeasurement, the semantics' scroll-to-index) as a scroll to an item sets them. The stand-in shows every item
 * from the first and measures nothing: the position is kept, no item is prefetched, and nothing
 * is remeasured.
 */
package unnamed

/** The first visible item and its offset, as the list's states, and the key of that item. */
class ScrollPosition(@JvmField val indexState: RefreshCounter) {
    @JvmField val offsetState = RefreshCounter(0)
    @JvmField var lastKnownKey: Any? = null

    /** Puts [index] first, [offset] pixels in. */
    fun requestPosition(index: Int, offset: Int) {
        indexState.set(index)
        offsetState.set(offset)
    }
}

/** The items being prefetched: none here. */
class PrefetchTracker {
    @JvmField var pending: Any? = null

    fun clear() {
        pending = null
    }
}

/** Remeasurement: a forced measure of the list. */
fun interface Remeasurement {
    fun forceRemeasure()
}

/** A lazy list's LazyLayoutSemanticState: the list state its scroll actions move. */
class LazyListSemanticState(@JvmField val listState: LazyListState)

/** A lazy list's semantics node: its scroll-to-index action scrolls the list of [state]. */
class LazyListSemantics(@JvmField val state: LazyListSemanticState)

typealias LazyScrollState = LazyListState

typealias IntStateHolder = RefreshCounter
