/*
 * Stand-in for Jetpack Compose foundation's lazy layout prefetching (LazyLayoutPrefetchState, the
 * prefetch schedulers, the item content factory and its reuse policy's state), under the names
 * InviteFlowContent gives them: the text screen composes every item, so nothing is prefetched.
 */
package unnamed

import android.view.View

/** PrefetchScheduler. */
interface PrefetchScheduler

/** The scheduler Robolectric gets: it runs nothing. */
class NoOpPrefetchScheduler : PrefetchScheduler

/** The scheduler bound to the hosting view; the view is shared by every lazy layout in it. */
class ViewPrefetchScheduler(@JvmField val view: View) : PrefetchScheduler

/** LazyLayoutPrefetchState: who to ask for prefetch handles, once the layout is composed. */
class PrefetchState {
    @JvmField var handles: Any? = null
}

/** LazyLayoutItemProvider's content factory, as the lazy layout's callers hand it. */
interface ItemContentFactory

/** SaveableStateHolder, kept for the items. */
interface ItemStateHolder

/** LazyLayoutItemContentFactory: the items' saved state and the provider of their content. */
class PrefetchController(@JvmField val stateHolder: ItemStateHolder, @JvmField val itemProvider: Any?)

/** SubcomposeLayoutState over the reuse policy. */
class ControllerHolder(@JvmField val policy: Any?)

/**
 * The DisposableEffect that hands [state] the handles to prefetch with while the layout is
 * composed, and takes them back when it leaves.
 */
class PrefetchCallback(
    val state: PrefetchState,
    val controller: PrefetchController,
    val holder: ControllerHolder,
    val scheduler: PrefetchScheduler,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        state.handles = holder
        return object : DisposableEffectResult {
            override fun dispose() {
                state.handles = null
            }
        }
    }
}

/** The modifier that carries the prefetch state to nested lazy layouts. */
class PrefetchModifier(@JvmField val state: PrefetchState) : Modifier()

/** The layout's orientation flags. */
object RenderFlags {
    @JvmField val Horizontal: Int = 1
}
