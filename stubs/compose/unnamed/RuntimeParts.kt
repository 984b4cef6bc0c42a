/*
 * Stand-in for Jetpack Compose runtime internals that the Kotlin screens (AppScreens, VaultUiKt)
 * carry merged in, under the names they gave them: the slot table's reader and writer as the
 * merged helpers see them, invalidations, the composition context a subcomposition is made
 * from, the change list a side effect is recorded in, effects, derived state and lazy lists;
 * and androidx.concurrent's resolvable future, whose atomic helper R8 merged into AppScreens.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/** composeImmediateRuntimeError. */
object RuntimeChecks {
    @JvmStatic
    fun fail(message: String): Nothing =
        throw IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ($message).")
}

/** SlotTable: its groups, five ints each (key, info, parent, size, data), and its slots. */
class SlotTable(@JvmField val groupsSize: Int, @JvmField val groups: LongArray, @JvmField val slots: Array<Any?>)

/**
 * SlotReader: the groups it walks, five ints each (key, info, parent anchor, size, data anchor),
 * and the node of each node group (bit 30 of info marks one; its node is its first slot).
 */
class GroupReader(@JvmField val groups: IntArray, @JvmField val slots: Array<Any?>) {
    fun isNode(group: Int): Boolean = (groups[group * 5 + 1] and 0x40000000) != 0

    fun node(group: Int): Any? = if (isNode(group)) slots[groups[group * 5 + 4]] else null
}

/**
 * SlotWriter: the slots it writes, and where each group's slots start; under R8's names, as the
 * change list's operations walk it, its groups (b: five ints each, key, info, parent, size, data;
 * no gap), the group it is at (t), the end of that group's parent (u) and the parent (v).
 */
class SlotEditor(@JvmField val slots: Array<Any?>, @JvmField val groupSlots: IntArray) {
    @JvmField var marked = false
    @JvmField var b = IntArray(0)
    @JvmField var t = 0
    @JvmField var u = 0
    @JvmField var v = -1

    fun slotIndex(group: Int): Int = groupSlots[group]

    /** anchorIndex. */
    fun c(anchor: Any): Int = (anchor as rh0).location

    /** groupIndexToAddress: the same, with no gap. */
    fun q(index: Int): Int = index

    /** groupSize. */
    fun t(group: Int): Int = b[q(group) * 5 + 3]

    /** isNode. */
    fun x(group: Int): Boolean = (b[q(group) * 5 + 1] and 0x40000000) != 0

    /** parent, read from [groups]. */
    fun D(groups: IntArray, group: Int): Int = groups[q(group) * 5 + 2]

    /** indexInGroup: whether [group] holds [index]. */
    fun u(index: Int, group: Int): Boolean = index > group && index < group + t(group)

    /** node: a node group's first slot. */
    fun C(group: Int): Any? = if (x(group)) slots[b[q(group) * 5 + 4]] else null

    /** startGroup: into the group it is at. */
    fun O() {
        v = t
        u = t + t(t)
        t++
    }

    /** skipGroup: past the group it is at; the nodes that group holds. */
    fun K(): Int {
        val group = t
        t += t(group)
        return if (x(group)) 1 else b[q(group) * 5 + 1] and 0x3ffffff
    }

    /** skipToGroupEnd then endGroup: out of the parent, to its end. */
    fun leaveGroup() {
        t = u
        v = D(b, v)
        u = if (v < 0) b.size / 5 else v + t(v)
    }
}

/** The writer's step for a group that holds a composition context. */
object SlotWriterOps {
    @JvmStatic
    fun markGroup(writer: SlotEditor) {
        writer.marked = true
    }
}

/** Invalidation: a restart scope to recompose and where its group is. */
class InvalidationEntry(@JvmField val scope: RecomposeScope?, @JvmField val location: Int, @JvmField val instances: Any?)

/** The keys of the runtime's own movable groups. */
object ComposeKeys {
    @JvmField val reference: Any = "compositionReference"
}

/**
 * CompositionContextImpl: what a subcomposition (a dialog's window) is made from; it sees the
 * locals of the place that remembered it, kept current on every pass.
 */
class ChildContext(
    @JvmField val composer: Composer,
    @JvmField val keyHash: Long,
    @JvmField val sourceInfo: Any?,
    @JvmField val observerHolder: Any?,
    @JvmField val effectContext: CoroutineContext
) {
    @JvmField val localsState: MutableState<Any?> = MutableState(CompositionLocalMap.EMPTY)

    /** The locals seen where the context was remembered. */
    fun locals(): CompositionLocalMap = localsState.value as CompositionLocalMap
}

/** RememberObserverHolder: a remembered value held with its place. */
interface RememberedHolder {
    val wrapped: Any?
}

class RememberedRef(override val wrapped: Any?, @JvmField val after: Int) : RememberedHolder

/** CompositionContextHolder: remembers a ChildContext while its group stays. */
class ContextHolder(@JvmField val context: ChildContext) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {}
}

/** The change list's operations; a side effect is the one pushed by the merged helpers. */
class ChangeOp(@JvmField val name: String)

object ChangeOps {
    @JvmField val sideEffect = ChangeOp("SideEffect")
}

/**
 * The composer's change list as the merged helpers reach it (changes.current.ops): an operation
 * pushed, then its arguments put; a side effect runs once the pass is applied.
 */
class ChangeRecorder(private val composition: Composition) {
    @JvmField val current = this
    @JvmField val ops = OpStack(composition)
}

class OpStack(private val composition: Composition) {
    private var pending: ChangeOp? = null

    fun push(op: ChangeOp) {
        pending = op
    }

    fun put(index: Int, value: Any?) {
        if (pending === ChangeOps.sideEffect && index == 0) {
            composition.sideEffect(value as () -> Any?)
            pending = null
        }
    }
}

/** derivedStateOf: a state computed from the states its calculation reads, each time it is read. */
class DerivedState(private val calculation: () -> Any?) : State<Any?> {
    override fun getValue(): Any? = calculation()
}

object DerivedStates {
    @JvmStatic
    fun of(calculation: () -> Any?): DerivedState = DerivedState(calculation)
}

/** LazyListState: the first visible item; a text screen shows every item, from the first. */
class LazyListState {
    @JvmField val firstIndex: MutableState<Any?> = RefreshCounter(0)
    @JvmField val scrollPosition = ScrollPosition(firstIndex as RefreshCounter)
    @JvmField val prefetchTracker = PrefetchTracker()
    @JvmField val remeasurement: Remeasurement? = null
    private val scrolls = MutatorMutex()

    /** scroll(priority, block): [block] runs with the list as its scroll scope, one scroll at a time. */
    suspend fun mutate(priority: MutatePriority, block: suspend (Any?) -> Any?) {
        scrolls.mutate(priority) { block(this) }
    }

    val firstVisibleItemIndex: Int get() = firstIndex.value as Int
    val firstVisibleItemScrollOffset: Int get() = 0
}

object ListStates {
    @JvmStatic
    fun remember(composer: Composer): LazyListState {
        var slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            slot = LazyListState()
            composer.updateRememberedValue(slot)
        }
        return slot as LazyListState
    }
}

/**
 * LazyListScope: the items a lazy list's content declares. The stand-in composes all of them in
 * order, each in a movable group keyed by its key, as a Column or Row would.
 */
class LazyScope {
    private class Item(val key: Any?, val content: (Composer) -> Unit)

    private val items = ArrayList<Item>()

    fun item(key: Any?, contentType: Any?, content: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) {
        items.add(Item(key) { content.invoke(LazyItemScope, it, 0) })
    }

    fun items(
        count: Int,
        key: ((Any?) -> Any?)?,
        contentType: ((Any?) -> Any?)?,
        itemContent: kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
    ) {
        for (index in 0 until count) {
            items.add(Item(key?.invoke(index)) { itemContent.invoke(LazyItemScope, index, it, 0) })
        }
    }

    internal fun compose(composer: Composer) {
        for ((position, item) in items.withIndex()) {
            composer.startMovableGroup(-1, item.key ?: position)
            item.content(composer)
            composer.endMovableGroup()
        }
    }
}

/** LazyItemScope (fillParentMaxWidth and the like are not applied). */
object LazyItemScope

/** LazyRow and LazyColumn. */
object LazyLists {
    @JvmStatic
    fun row(
        modifier: Modifier?, state: Any?, padding: Any?, arrangement: Any?, alignment: Any?, fling: Any?,
        reverse: Boolean, overscroll: Any?, content: (Any?) -> Any?, composer: Composer, changed: Int
    ) = lazy(Widgets.ROW, modifier, content, composer)

    @JvmStatic
    fun column(
        modifier: Modifier?, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?,
        fling: Any?, scrollEnabled: Boolean, content: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = lazy(Widgets.COLUMN, modifier, content, composer)

    private fun lazy(policy: MeasurePolicy, modifier: Modifier?, content: (Any?) -> Any?, composer: Composer) {
        val scope = LazyScope()
        content(scope)
        Widgets.layout(modifier, policy, { c: Any?, _: Any? -> scope.compose(c as Composer) }, composer)
    }
}

/** AbstractResolvableFuture: its value, listeners and waiters, swapped by its atomic helper. */
class ResolvableFutureState {
    @JvmField @Volatile var value: Any? = null
    @JvmField @Volatile var listeners: FutureListener? = null
    @JvmField @Volatile var waiters: FutureWaiter? = null
}

/** AbstractResolvableFuture.Waiter: a thread waiting for the value. */
class FutureWaiter {
    @JvmField @Volatile var thread: Thread? = Thread.currentThread()
    @JvmField @Volatile var next: FutureWaiter? = null
}

/** AbstractResolvableFuture.Listener: a listener and its executor. */
class FutureListener(@JvmField val task: Runnable?, @JvmField val executor: java.util.concurrent.Executor?) {
    @JvmField var next: FutureListener? = null
}
