/*
 * Stand-in for Jetpack Compose ui's semantics tree and geometry as the accessibility code merged
 * into the Kotlin screens walks it (SemanticsNode, SemanticsConfiguration, property keys, node
 * coordinators, rectangles and regions). Nothing is measured here: a node covers no area.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Handler
import java.util.concurrent.Executor

/** SemanticsPropertyKey: a property, and whether accessibility must announce a node that has it. */
class PropertyKey(@JvmField val name: String, @JvmField val isImportant: Boolean) {
    override fun toString() = name
}

object SemanticsPropertyKeys {
    @JvmField val verticalScrollRange = PropertyKey("VerticalScrollAxisRange", false)
    @JvmField val horizontalScrollRange = PropertyKey("HorizontalScrollAxisRange", false)
    @JvmField val invisible = PropertyKey("InvisibleToUser", false)
    @JvmField val hidden = PropertyKey("HideFromAccessibility", false)
}

object SemanticsActionKeys {
    @JvmField val onClick = PropertyKey("OnClick", true)
}

/** SemanticsConfiguration: a node's properties by key. */
class SemanticsConfig {
    @JvmField val props = PropertyMap()
    @JvmField var isMergingDescendants = false

    fun getOrNull(key: Any?): Any? = props[key]

    fun contains(key: Any?): Boolean = props.containsKey(key)
}

/** Rect: a rectangle in the root's pixels. */
data class BoundsRect(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    fun isEmpty(): Boolean = left >= right || top >= bottom

    fun intersect(other: BoundsRect) = BoundsRect(
        maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom)
    )
}

/** IntRect. */
class IntBox(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** SemanticsNodeWithAdjustedBounds: a node and the part of it left uncovered. */
class NodeBounds(@JvmField val node: NodeInfo, @JvmField val bounds: IntBox)

/** A reusable Region, as the accessibility walk keeps two of them. */
class RegionHolder(kind: Int) {
    @JvmField val region: Any = Region()

    fun set(box: IntBox) {
        (region as Region).set(box.left, box.top, box.right, box.bottom)
    }
}

/** Modifier.Node, as the walk reaches its coordinator and a change of locals reaches the chain. */
open class ModifierNode {
    @JvmField var coordinator: NodeCoordinator? = null
    @JvmField var isAttached = true
    /** The node itself, as its delegates see it; the next node of the chain. */
    @JvmField var node: ModifierNode = this
    @JvmField var child: ModifierNode? = null
    /** Its kinds and those of the nodes below it (0x8000: reads composition locals). */
    @JvmField var kindSet = 0
    @JvmField var childKindSet = 0
    /** Locals changed while it was detached. */
    @JvmField var pendingLocalsUpdate = false

    open fun onAttach() {}

    open fun onDetach() {}

    open fun onEnvironmentChanged() {}
}

/** DelegatingNode: a node that hands its work to a chain of delegates. */
open class DelegatingNode : ModifierNode() {
    @JvmField var delegate: ModifierNode? = null
}

/** CompositionLocalConsumerModifierNode. */
interface LocalsConsumerNode

/** MutableVector of nodes, as a walk keeps the delegates still to visit. */
class NodeStack(initial: Array<ModifierNode?>) {
    private val items = ArrayList<ModifierNode>(initial.size)

    fun add(node: ModifierNode) = items.add(node)

    fun popOrNull(): ModifierNode? = items.removeLastOrNull()
}

/**
 * NodeCoordinator: where a node is placed, its layout node (z) and the coordinator it is wrapped
 * by (B). The stand-in places nothing: every node is at the origin with no size, every box empty,
 * and with no lookahead scope no coordinator has a lookahead delegate.
 */
class NodeCoordinator(@JvmField val z: LayoutNode? = null) : kr0 {
    @JvmField val size: Long = 0L
    @JvmField var B: NodeCoordinator? = null

    fun tailNode(): ModifierNode = ModifierNode()

    fun isTransparent(): Boolean = false

    fun localBoundsOf(other: NodeCoordinator, clip: Boolean): BoundsRect = BoundsRect(0f, 0f, 0f, 0f)

    /** The tail node, under R8's name. */
    fun V0(): ModifierNode = tailNode()

    /** findCommonAncestor. */
    fun R0(other: NodeCoordinator): NodeCoordinator {
        val mine = generateSequence(this) { it.B }.toSet()
        return generateSequence(other) { it.B }.firstOrNull { it in mine } ?: this
    }

    /** lookaheadDelegate. */
    fun T0(): kz0? = null

    /** onCoordinatesUsed. */
    fun f1() {}

    override fun M(): Long = size

    override fun D(): Boolean = V0().isAttached

    override fun k(): kr0? = B

    override fun F(source: kr0, position: Long): Long = position

    override fun r(source: kr0, position: Long): Long = position

    override fun K(source: kr0, clipBounds: Boolean): BoundsRect = BoundsRect(0f, 0f, 0f, 0f)

    override fun c(position: Long): Long = position

    override fun g(position: Long): Long = position

    override fun i(position: Long): Long = position

    override fun O(position: Long): Long = position

    override fun v(position: Long): Long = position

    override fun H(source: kr0, matrix: FloatArray) = identity(matrix)

    override fun E(matrix: FloatArray) = identity(matrix)

    private fun identity(matrix: FloatArray) {
        matrix.fill(0f)
        for (i in 0 until 4) matrix[i * 5] = 1f
    }
}

/**
 * LayoutCoordinates under R8's names (positions packed floats, sizes packed ints): its size (M),
 * whether it is attached (D), its parent (k), a position from another's (F, r), another's box in
 * it (K), positions to and from the root, window and screen (c, i, O from local; g, v to local)
 * and the matrices to it from another (H) and to the screen (E).
 */
interface kr0 {
    fun M(): Long
    fun D(): Boolean
    fun k(): kr0?
    fun F(source: kr0, position: Long): Long
    fun r(source: kr0, position: Long): Long
    fun K(source: kr0, clipBounds: Boolean): BoundsRect
    fun c(position: Long): Long
    fun g(position: Long): Long
    fun i(position: Long): Long
    fun O(position: Long): Long
    fun v(position: Long): Long
    fun H(source: kr0, matrix: FloatArray)
    fun E(matrix: FloatArray)
}

/** Offset's plus (e) and minus (d), on packed floats. */
object ba1 {
    @JvmStatic fun e(a: Long, b: Long): Long = PixelOffset.plus(a, b)

    @JvmStatic fun d(a: Long, b: Long): Long = PixelOffset.minus(a, b)
}

/** IntOffset's plus (c) and minus (b), on packed ints. */
object mn0 {
    @JvmStatic fun c(a: Long, b: Long): Long = pack((a shr 32).toInt() + (b shr 32).toInt(), a.toInt() + b.toInt())

    @JvmStatic fun b(a: Long, b: Long): Long = pack((a shr 32).toInt() - (b shr 32).toInt(), a.toInt() - b.toInt())

    private fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}

/** A layout node's modifier nodes, outermost coordinator first. */
class NodeChain(layoutNode: LayoutNode? = null) {
    @JvmField val outerCoordinator = NodeCoordinator(layoutNode)
    /** The first node: the tail alone, as no modifier makes nodes on the stand-in. */
    @JvmField val head = ModifierNode()
}

/** SemanticsNode: one node of the semantics tree, with its layout node and properties. */
class NodeInfo(
    @JvmField val id: Int,
    @JvmField val layoutNode: LayoutNode,
    @JvmField val config: SemanticsConfig,
    private val parentNode: NodeInfo?,
    private val fake: Boolean
) {
    private val childNodes = ArrayList<NodeInfo>()

    init {
        parentNode?.childNodes?.add(this)
    }

    fun parent(): NodeInfo? = parentNode

    fun isFake(): Boolean = fake

    fun coordinator(): NodeCoordinator? = layoutNode.nodes.outerCoordinator

    fun semanticsModifierNode(): Any? = null

    fun boundsInRoot(): BoundsRect = BoundsRect(0f, 0f, 0f, 0f)

    fun touchBoundsInRoot(): BoundsRect = BoundsRect(0f, 0f, 0f, 0f)

    companion object {
        /** The node's children (kind 4: unmerged, with fake nodes). */
        @JvmStatic
        fun children(kind: Int, node: NodeInfo): List<Any?> = ArrayList(node.childNodes)
    }
}

/** SemanticsOwner: the tree's root. */
class SemanticsTree(private val root: NodeInfo) {
    fun rootNode(): NodeInfo = root
}

/** The geometry helpers R8 merged under one name, and coroutineScope. */
object Geometry {
    @JvmStatic
    fun roundToIntBox(rect: BoundsRect) = IntBox(
        Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom)
    )

    /** The coordinator of the root a coordinator is placed in. */
    @JvmStatic
    fun rootCoordinates(coordinator: NodeCoordinator): NodeCoordinator = coordinator

    @JvmStatic
    suspend fun runScoped(block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.coroutineScope(block)
}

/** Measurable, as layoutId reads its parent data. */
interface DataHolder {
    fun current(): Any?
}

/** LayoutIdParentData: the id a layout child is tagged with. */
class PropertyHolder(@JvmField val tag: Any?)

/** Context.getMainExecutor. */
object Api28Impl {
    @JvmStatic
    fun mainExecutor(context: Context): Executor = context.mainExecutor
}

/** HandlerExecutor: runs each task on the handler's looper. */
class HandlerExecutor(private val handler: Handler, kind: Int) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw java.util.concurrent.RejectedExecutionException("$handler is shutting down")
        }
    }
}
