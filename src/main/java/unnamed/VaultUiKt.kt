/*
 * Builds the vault list screen and holds the helpers its composables use. VaultScreen keeps the
 * search query, chosen filter, a message and a coroutine scope in remembered state. From the
 * secrets and projects it derives filter chips, the visible and sorted secrets, their sections and
 * an id-to-name map, and hands these to SearchField, FilterChips, SectionLabel and a list lambda;
 * rows are built from SecretRow, SecretSubtitle and SharedAvatars. Each composable opens a restart
 * group, builds per-parameter change flags, skips its body when nothing changed, and registers a
 * restart block after endRestartGroup; Button, PlainButton and TextButton apply their defaults and
 * then share one Button body. A second group of functions walks a semantics tree to map each node
 * id to the part of the screen that no important node has claimed yet, and the rest are small
 * list, color, text and effect helpers.
 */
@file:JvmName("VaultUiKt")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Region
import android.os.Build
import android.os.Handler
import android.os.Trace
import java.text.Collator
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor
import uniffi.klavyn_ffi.ErrorCode
import uniffi.klavyn_ffi.ProjectSummary
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.UserSummary
import kotlinx.coroutines.CoroutineScope as Scope
import kotlinx.coroutines.CoroutineScope as ContextScope
import kotlin.UninitializedPropertyAccessException as NotInitializedException
import kotlinx.coroutines.CancellationException as ScopeCancelled
import unnamed.ColorToken as ColorValue
import unnamed.TwoWayConverter as ColorPalette
import unnamed.InteractionSource as ErrorReporter
import unnamed.SwitchLambda as SharedLambda

// Frames of this file's class are cut from the stack trace of lateinit errors.
private const val FACADE_CLASS_NAME = "unnamed.VaultUiKt"

val DefaultSpacer: IndexedLambda = IndexedLambda(18)

val NoOpTransform: Channel = Channel()

val PrimaryColors: ComposableBlock = ComposableBlock(636288403, false, SlotContent(0))

val SecondaryColors: ComposableBlock = ComposableBlock(-1357803046, false, SlotContent(1))

val TertiaryColors: ComposableBlock = ComposableBlock(1806011042, false, ScreenContentLambda(19))

val ErrorColors: ComposableBlock = ComposableBlock(917973505, false, ScreenContentLambda(20))

val TextStyleDefaults: TextStyleConfig = TextStyleConfig(7)

val DefaultTypography: TypographyDefaults = TypographyDefaults()

val PrimaryColor: ColorValue = ColorValue.Primary

val OnSurfaceColor: ColorValue = ColorValue.OnSurface

val DisabledAlpha: Float = 0.1f

val OnSurfaceVariantColor: ColorValue = ColorValue.OnSurfaceVariant

val DisabledContentAlpha: Float = 0.38f

/**
 * Besides serving as an alpha, Button uses this value as the elevation of its default ButtonDepth
 * when the caller leaves elevation to the default.
 */
val FullAlpha: Float = 1.0f

val OnPrimaryColor: ColorValue = ColorValue.OnPrimary

val OnSecondaryContainerColor: ColorValue = ColorValue.OnSecondaryContainer

val SecondaryContainerColor: ColorValue = ColorValue.SecondaryContainer

val FullCornerShape: CornerStyle = CornerStyle.CornerFull

val SecondaryColor: ColorValue = ColorValue.Secondary

/**
 * Top-level properties are initialized in the order written, so each alias like this one must stay
 * below the property it copies; placed above it, it would read null.
 */
val InputFieldColor: ColorValue = OnSurfaceVariantColor

val InputFieldBackground: ColorValue = InputFieldColor

val DrawerWidth: Float = 80.0f

val LabelMediumStyle: TypeRole = TypeRole.LabelMedium

val ContentColor: ColorValue = OnSurfaceColor

val DisabledIconAlpha: Float = 0.38f

val PressedAlpha: Float = 0.12f

val LabelLargeStyle: TypeRole = TypeRole.LabelLarge

val OutlineColor: ColorValue = ColorValue.Outline

val OpaqueAlpha: Float = 1.0f

val TrailingColor: ColorValue = SecondaryContainerColor

val SelectedColor: ColorValue = OnSecondaryContainerColor

val DefaultShape: CornerStyle = FullCornerShape

val ContentTint: ColorValue = ContentColor

val IconSize: Float = 18.0f

val EmptyStackTrace: Array<StackTraceElement> = arrayOf()

val DefaultAnimationSpec: EmptyTextStyle = EmptyTextStyle()

/**
 * Fallback bounds in root coordinates, from 0,0 to 10,10, that addFakeNode gives a fake node whose
 * parent is absent or not placed.
 */
val DefaultRect: BoundsRect = BoundsRect(0.0f, 0.0f, 10.0f, 10.0f)

val EmptyTable: SlotTable = SlotTable(0, LongArray(0), arrayOfNulls<Any>(0))

val AccentPalette: ColorPalette = ColorPalette(ConverterLambda(4), ConverterLambda(21))

val SurfacePalette: ColorPalette = ColorPalette(ConverterLambda(5), ConverterLambda(6))

/**
 * Button passes this as the converter of its animated DpValue elevation.
 */
val ErrorPalette: ColorPalette = ColorPalette(ConverterLambda(7), ConverterLambda(8))

val WarningPalette: ColorPalette = ColorPalette(ConverterLambda(9), ConverterLambda(10))

val SuccessPalette: ColorPalette = ColorPalette(ConverterLambda(11), ConverterLambda(12))

val InfoPalette: ColorPalette = ColorPalette(ConverterLambda(13), ConverterLambda(14))

val NeutralPalette: ColorPalette = ColorPalette(ConverterLambda(15), ConverterLambda(16))

val BrandPalette: ColorPalette = ColorPalette(ConverterLambda(17), ConverterLambda(18))

val HighlightPalette: ColorPalette = ColorPalette(ConverterLambda(19), ConverterLambda(20))

/**
 * Returns -1, 0 or 1 by comparing rather than subtracting, so values far apart with opposite signs
 * cannot overflow the result; for example compareInts(Int.MIN_VALUE, 1) is -1.
 */
fun compareInts(i1: Int, i3: Int): Int = if (i1 < i3) -1 else if (i1 == i3) 0 else 1

/**
 * Long form of compareInts: compareLongs(5L, 5L) is 0 and compareLongs(9L, 2L) is 1.
 */
fun compareLongs(l: Long, l1: Long): Int = if (l < l1) -1 else if (l == l1) 0 else 1

/**
 * Makes a coroutine scope over the composer's applyContext; VaultScreen remembers the result once,
 * so the same scope lives across recompositions.
 */
fun compositionScope(composer: UiComposer): Scope {
    val context = composer.applyContext
    return ContextScope(context)
}

fun createEmptyBuffer(): ByteBuffer2 = ByteBuffer2(10)

/**
 * Appends a ScrimModifier built from a and fh after the elements already in k, which keep their
 * place ahead of it.
 */
fun chainModifier(k: ContentFlags, a: ScrimFactory, fh: ComposeContent): ContentFlags = k.then(ScrimModifier(a, fh))

/**
 * Maps each visible node id to the part of its touch bounds that no important node has claimed
 * yet, storing the root under -1. The unaccounted region starts as the root's rounded bounds and
 * shrinks as important nodes subtract theirs, so a node tested later keeps only what is still
 * uncovered. A root that is unplaced or detached yields IntObjectMaps.empty. The trace section is
 * closed in finally, so it also ends when the walk throws.
 */
fun uncoveredNodes(tree: SemanticsTree, skip: ValueCallback): IntObjectMap {
    Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
    try {
        val root = tree.rootNode()
        val layoutNode = root.layoutNode
        if (layoutNode.isPlaced() && layoutNode.isAttached()) {
            val bounds = root.boundsInRoot()
            val result = IntObjectMap(48)
            val unaccounted = RegionHolder(2)
            // Nothing is claimed yet, so the whole root area starts out uncovered.
            unaccounted.set(Geometry.roundToIntBox(bounds))
            collectUncoveredNodes(skip, result, RegionHolder(2), unaccounted, root, root)
            return result
        }
        return IntObjectMaps.empty
    } finally {
        Trace.endSection()
    }
}

/**
 * Walks the subtree under a merging node that a scroll container clips. Each child's bounds are
 * clipped to the region in unaccountedHolder, which the caller seeds with the merging node's own
 * bounds, not to the screen-wide uncovered region. Unlike collectUncoveredNodes, it replaces empty
 * touch bounds with the semantics modifier's or outer coordinator's bounds. A node that is
 * unplaced or detached, or that meets an already empty region, is skipped with its subtree; a fake
 * node that fails the placement check is still recorded.
 */
fun collectChildNodes(
    skip: ValueCallback,
    result: IntObjectMap,
    clipHolder: RegionHolder,
    unaccountedHolder: RegionHolder,
    root: NodeInfo,
    node: NodeInfo
) {
    val region = clipHolder.region as Region
    val unaccounted = unaccountedHolder.region as Region
    val layoutNode = node.layoutNode
    if (layoutNode.isPlaced() && layoutNode.isAttached() && !unaccounted.isEmpty) {
        // Empty touch bounds (for example a zero-size node) are replaced below, so the child still
        // has an area to clip.
        var bounds = node.touchBoundsInRoot()
        if (bounds.isEmpty()) {
            val semanticsNode = node.semanticsModifierNode()
            // Without a semantics modifier, the layout node's outer coordinator bounds, mapped
            // into root coordinates, stand in.
            if (semanticsNode == null) {
                val outer = layoutNode.nodes.outerCoordinator
                bounds = Geometry.rootCoordinates(outer).localBoundsOf(outer, false)
            } else {
                val coordinator = (semanticsNode as ModifierNode).coordinator
                val config = node.config
                // Touch bounds are requested with a flag that tells whether the node's config has
                // an onClick action.
                bounds = UiHelpers.touchBounds(coordinator, config.props.get(SemanticsActionKeys.onClick) != null, false)
            }
        }
        val intBounds = Geometry.roundToIntBox(bounds)
        clipHolder.set(intBounds)
        // Region.op with INTERSECT reduces the clip to its overlap with the still-uncovered area
        // and returns false when that overlap is empty; in that case nothing is recorded and the
        // subtree is skipped.
        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val id = node.id
            // The root node is stored under -1.
            val key = if (id == root.id) -1 else id
            val clip = region.bounds
            result.set(key, NodeBounds(node, IntBox(clip.left, clip.top, clip.right, clip.bottom)))
            // Children are visited last to first, so a later sibling subtracts its area before an
            // earlier one is tested against the shrinking region; when skip returns true for a
            // child, that child and its subtree are left out.
            val children = NodeInfo.children(4, node)
            for (index in children.size - 1 downTo 0) {
                if (!(skip.invoke(children[index]) as Boolean)) {
                    collectChildNodes(skip, result, clipHolder, unaccountedHolder, root, children[index] as NodeInfo)
                }
            }
            // The subtraction comes after the children are recorded, so a node's own children are
            // still tested against the area the node covers; an unimportant node leaves its area
            // for siblings and parent.
            if (isImportant(node)) {
                unaccounted.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE)
                return
            }
        }
    } else if (node.isFake()) {
        addFakeNode(result, root, node)
    }
}

/**
 * Records a fake node under its id, or -1 for the root. Its bounds are the parent's bounds in root
 * coordinates when the parent exists, has a layout node and is placed, and DefaultRect otherwise;
 * they are rounded to integers and not clipped against any region.
 */
fun addFakeNode(result: IntObjectMap, root: NodeInfo, node: NodeInfo) {
    val parent = node.parent()
    val bounds = if (parent != null && parent.layoutNode != null && parent.layoutNode.isPlaced()) {
        parent.boundsInRoot()
    } else {
        DefaultRect
    }
    val id = node.id
    result.set(if (id == root.id) -1 else id, NodeBounds(node, Geometry.roundToIntBox(bounds)))
}

/**
 * Recursive step of uncoveredNodes. A node is visited when area is still uncovered or it is the
 * root, and it must be placed and attached unless it is fake. Its rounded touch bounds are
 * intersected with the uncovered region; a non-empty overlap is recorded, the children are walked,
 * and then an important node subtracts its own bounds. A merging node that a scrolling ancestor
 * cuts off hands its children to collectChildNodes, clipped to the node's own bounds.
 */
fun collectUncoveredNodes(
    skip: ValueCallback,
    result: IntObjectMap,
    clipHolder: RegionHolder,
    unaccountedHolder: RegionHolder,
    root: NodeInfo,
    node: NodeInfo
) {
    val rootId = root.id
    val region = clipHolder.region as Region
    val unaccounted = unaccountedHolder.region as Region
    val layoutNode = node.layoutNode
    val config = node.config
    var id = node.id
    // hidden is 0 for a placed and attached layout node and 1 otherwise; a fake node is visited
    // either way.
    val hidden = if (layoutNode.isPlaced() && layoutNode.isAttached()) 0 else 1
    // The root passes this test even when the uncovered region is already empty, so it can still
    // receive an entry below.
    if ((!unaccounted.isEmpty || id == rootId) && (hidden == 0 || node.isFake())) {
        val intBounds = Geometry.roundToIntBox(node.touchBoundsInRoot())
        clipHolder.set(intBounds)
        // The root node is stored under -1.
        if (id == rootId) {
            id = -1
        }
        // Example: an uncovered region of 0,0 to 1080,2000 and node bounds of 0,1900 to 1080,2100
        // leave a clip of 0,1900 to 1080,2000, and that clip is what gets stored.
        if (region.op(unaccounted, Region.Op.INTERSECT)) {
            val clip = region.bounds
            result.set(id, NodeBounds(node, IntBox(clip.left, clip.top, clip.right, clip.bottom)))
            val children = NodeInfo.children(4, node)
            var childrenDone = false
            // Only nodes that merge their descendants are checked for clipping by a scroll
            // container.
            if (config.isMergingDescendants) {
                // Climbs to the nearest ancestor that has a vertical or horizontal scroll range;
                // reaching the top without finding one leaves scrollParent null.
                var scrollParent = node.parent()
                while (scrollParent != null) {
                    val props = scrollParent.config.props
                    if (props.containsKey(SemanticsPropertyKeys.verticalScrollRange) ||
                        props.containsKey(SemanticsPropertyKeys.horizontalScrollRange)
                    ) {
                        break
                    }
                    scrollParent = scrollParent.parent()
                }
                // Whether a scrolling parent cuts off part of this node.
                val clipped: Boolean
                if (scrollParent != null) {
                    // A coordinator whose tail node is detached is treated as absent, and with
                    // either coordinator absent the node counts as not clipped.
                    var own = node.coordinator()
                    if (own != null && !own.tailNode().isAttached) {
                        own = null
                    }
                    var parentCoordinator = scrollParent.coordinator()
                    if (parentCoordinator != null && !parentCoordinator.tailNode().isAttached) {
                        parentCoordinator = null
                    }
                    if (own != null && parentCoordinator != null) {
                        // The node's bounds in the scroll parent's space are compared with their
                        // overlap with the parent's size rectangle, and any difference means part
                        // of the node lies outside it. Example: a parent of 0,0 to 100,100 and a
                        // node at 0,80 to 100,140 overlap in 0,80 to 100,100, so clipped is true.
                        val visible = parentCoordinator.localBoundsOf(own, false)
                        clipped = visible != visible.intersect(
                            LayoutHelpers.rectOf(0L, UiHelpers.toSize(parentCoordinator.size))
                        )
                    } else {
                        clipped = false
                    }
                } else {
                    clipped = false
                }
                if (clipped) {
                    // A new region seeded with the node's own bounds takes the place of the
                    // screen-wide uncovered region for these children, so their entries stay
                    // within what the merging node covers, and important children cut into this
                    // local region instead of the shared one.
                    val childClip = RegionHolder(2)
                    val semanticsNode = node.semanticsModifierNode()
                    val nodeBounds = if (semanticsNode == null) {
                        val outer = layoutNode.nodes.outerCoordinator
                        Geometry.rootCoordinates(outer).localBoundsOf(outer, false)
                    } else {
                        val coordinator = (semanticsNode as ModifierNode).coordinator
                        UiHelpers.touchBounds(coordinator, config.props.get(SemanticsActionKeys.onClick) != null, false)
                    }
                    childClip.set(Geometry.roundToIntBox(nodeBounds))
                    // Each child gets a fresh clip holder, while the local region is shared among
                    // the siblings.
                    for (index in children.size - 1 downTo 0) {
                        if (!(skip.invoke(children[index]) as Boolean)) {
                            val child = children[index] as NodeInfo
                            collectChildNodes(skip, result, RegionHolder(2), childClip, root, child)
                        }
                    }
                    // Marks the children as handled, so the ordinary walk below does not visit
                    // them a second time.
                    childrenDone = true
                }
            }
            if (!childrenDone) {
                for (index in children.size - 1 downTo 0) {
                    if (!(skip.invoke(children[index]) as Boolean)) {
                        collectUncoveredNodes(skip, result, clipHolder, unaccountedHolder, root, children[index] as NodeInfo)
                    }
                }
            }
            // As in collectChildNodes, the cut comes after the children are recorded, so they are
            // tested against an area that still includes their parent's.
            if (isImportant(node)) {
                unaccounted.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE)
                return
            }
        } else {
            // No overlap is left: a fake node falls back to its parent's bounds.
            if (node.isFake()) {
                addFakeNode(result, root, node)
                return
            }
            // The root still gets an entry here, holding the bounds of the empty clip region.
            if (id == -1) {
                val clip = region.bounds
                result.set(id, NodeBounds(node, IntBox(clip.left, clip.top, clip.right, clip.bottom)))
            }
        }
    }
}

/**
 * Hash of the composer's current key hash, which the layout composables here write into each node;
 * hashComposerKey forwards to this function.
 */
fun compositeKeyHash(composer: UiComposer): Int = composer.keyHash.hashCode()

/** compositeKeyHash, under the name the bottom sheet's window body calls it by. */
fun hashComposerKey(composer: UiComposer): Int = compositeKeyHash(composer)

/**
 * Index of the last element; an empty list gives -1.
 */
fun lastIndexOf(list: List<*>): Int = list.size - 1

/**
 * Returns the tag only when the holder's current value is a PropertyHolder; any other value,
 * including null, gives null.
 */
fun tagOf(holder: DataHolder): Any? {
    val value: Any? = holder.current()
    val tagged = if (value is PropertyHolder) value else null
    return if (tagged != null) tagged.tag else null
}

/**
 * From API 28 on, Api28Impl supplies the executor; older versions wrap a Handler on the context's
 * main looper in a HandlerExecutor.
 */
fun mainExecutorOf(context: Context): Executor {
    if (Build.VERSION.SDK_INT >= 28) {
        return Api28Impl.mainExecutor(context)
    } else {
        return HandlerExecutor(Handler(context.mainLooper), 2)
    }
}

/**
 * Adds a StateBinding for the given interaction source after the modifier's existing elements.
 */
fun withStateBinding(modifier: ContentFlags, source: ErrorReporter): ContentFlags {
    return modifier.then(StateBinding(source))
}

/**
 * A node counts as hidden when its coordinator reports transparency, or when its config carries
 * the invisible or hidden property; a node without a coordinator is judged by the properties
 * alone.
 */
fun isHidden(node: NodeInfo): Boolean {
    val coordinator = node.coordinator()
    val props = node.config.props
    return (if (coordinator != null) coordinator.isTransparent() else false) ||
        props.containsKey(SemanticsPropertyKeys.invisible) ||
        props.containsKey(SemanticsPropertyKeys.hidden)
}

/**
 * Decides whether a node cuts its bounds out of the uncovered region during the tree walk. Hidden
 * nodes never do, and a node that merges its descendants always does; any other node does when a
 * key present in its property map is marked important. The map is scanned group by group: metadata
 * holds one byte per slot, eight to a Long, and keys holds each slot's key at group*8+slot.
 */
fun isImportant(node: NodeInfo): Boolean {
    if (!isHidden(node)) {
        val config = node.config
        if (!config.isMergingDescendants) {
            val props = config.props
            val keys = props.keys
            val metadata = props.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // Each metadata byte below 0x80 marks an occupied slot.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group before the last and 7 for the last one. With
                        // lastGroup 1, group 0 gives (0-1).inv() = 0, which shifts to 0, so count
                        // is 8; group 1 gives (0).inv() = -1, which shifts to 1, so count is 7.
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slot in 0 until count) {
                            // The low byte belongs to the current slot; the word moves right by
                            // one byte after each slot.
                            if ((word and 0xffL) < 128L) {
                                val index = (group shl 3) + slot
                                if ((keys[index] as PropertyKey).isImportant) {
                                    return true
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last group is scanned partly, so the search ends there without
                        // finding an important key.
                        if (count != 8) {
                            return false
                        }
                    }
                    if (group == lastGroup) {
                        return false
                    }
                    group++
                }
            }
            return false
        }
        return true
    }
    return false
}

/**
 * Accepts both Java whitespace and Unicode space separators, so a no-break space (U+00A0), which
 * Character.isWhitespace rejects, also counts.
 */
fun isWhitespaceChar(c: Char): Boolean {
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

fun tagModifier(tag: String): ContentFlags = TagElement(tag)

/**
 * Collections.singletonList returns an immutable one-element list; VaultScreen uses it for the
 * leading All chip and for a result made of a single section.
 */
fun singletonListOf(p0: Any?): List<Any?> {
    val list: List<Any?> = Collections.singletonList<Any?>(p0)
    return list
}

/**
 * A non-empty argument array is wrapped by Arrays.asList, a fixed-size view that writes through to
 * that array; no arguments give the shared EmptyLists.instance.
 */
fun listOfArgs(vararg items: Any?): List<Any?> {
    if (items.size > 0) {
        val list: List<Any?> = Arrays.asList(*items)
        return list
    }
    return EmptyLists.instance
}

/**
 * No arguments give a new empty ArrayList; otherwise the elements are copied into a new ArrayList
 * through ViewOfArray, so later changes to the list leave the argument array alone.
 */
fun mutableListOfArgs(vararg p0: Any?): ArrayList<Any?> {
    if (p0.size == 0) {
        return arrayListOf<Any?>()
    }
    else {
        return ArrayList<Any?>(ViewOfArray<Any?>(p0 as Array<Any?>, true))
    }
}

/**
 * Returns a ChildContext tied to this position in the composition. It is created on first
 * composition and cached in the slot table after that. The movable group opened here must be
 * closed by the end(false) at the bottom. On every call the context's localsState is refreshed
 * with the composer's current locals, so the reused context still sees locals that changed above
 * it.
 */
fun rememberContext(composer: UiComposer): ChildContext {
    composer.startMovableGroup(206, ComposeKeys.reference)
    // While inserting, the writer's group is marked first, before nextSlot reads the cached
    // holder.
    if (composer.inserting) {
        SlotWriterOps.markGroup(composer.writer)
    }
    val cached = composer.nextSlot()
    var holder: RememberedHolder? = if (cached is RememberedHolder) cached else null
    if (holder == null) {
        holder = RememberedRef(
            ContextHolder(
                ChildContext(composer, composer.keyHash, composer.sourceInfo, composer.observerHolder, composer.parent.effectContext)
            ),
            -1
        )
        composer.updateCachedValue(holder)
    }
    val context = (holder.wrapped as ContextHolder).context
    val locals = composer.currentLocals()
    context.localsState.value = locals
    composer.end(false)
    return context
}

/**
 * Runs block and onStart inside Geometry.runScoped; only CancellationException is caught, so any
 * other failure still reaches the caller.
 */
suspend fun runCancellable(onStart: Action, block: ComposeContent) {
    try {
        Geometry.runScoped(ScopedBlock(onStart, block, null, 2))
    } catch (e: ScopeCancelled) {
        // Cancellation ends the block quietly.
    }
}

/**
 * Removes every frame up to and including the last one whose class name equals p1, so the trace
 * starts at the caller. Example: frames X, Facade, Facade, Y, Z with p1 = Facade leave Y, Z. When
 * no frame matches, lastIndex stays -1 and the whole trace is kept.
 */
fun trimStackTraceUntil(p0: RuntimeException, p1: String) {
    val stackTrace: Array<StackTraceElement> = p0.stackTrace
    val size: Int = stackTrace.size
    var lastIndex: Int = -1
    for (i in 0 until size) {
        if (p1 == stackTrace[i].className) {
            lastIndex = i
        }
    }
    p0.stackTrace = Arrays.copyOfRange(stackTrace, lastIndex + 1, size)
}

fun configElement(config: ElementConfig): ContentFlags = ConfigElement(config)

/**
 * Defaults are a damping ratio of 1.0 and a stiffness of 1500; a null visibility threshold is
 * passed on unchanged.
 */
fun springOf(dampingRatio: Float = 1.0f, stiffness: Float = 1500.0f, visibilityThreshold: Any? = null): SpringAnimation {
    return SpringAnimation(dampingRatio, stiffness, visibilityThreshold)
}

/**
 * Shared button body that PlainButton and TextButton call. It resolves defaults, remembers one
 * interaction source, animates elevation from the latest interaction, and draws through
 * SurfaceLayout.surface with ButtonContent inside. changedFlags carries one bit pair per parameter
 * from the caller, and defaultFlags marks parameters left to their defaults: 0x20 for elevation,
 * 0x40 for border, 0x80 for padding and 0x100 for the slot that is checked with changed(null).
 */
fun Button(
    onClick: Action,
    modifier: ContentFlags,
    enabled: Boolean,
    shape: OutlineShape,
    colors: ButtonPalette,
    elevation: ButtonDepth?,
    border: StrokeSpec?,
    padding: ContentPadding,
    content: ComposableBlock,
    composer: UiComposer,
    changedFlags: Int,
    defaultFlags: Int
) {
    composer.startRestartGroup(-1310015664)
    var dirty: Int
    // For each parameter, bits the caller already set are kept; only when its pair is zero does
    // the composer compare the new value, setting the higher bit for changed and the lower bit for
    // unchanged. Example: an onClick the composer sees as new adds 4, and an unchanged one adds 2.
    if ((changedFlags and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
    }
    var elevationValue = elevation
    if ((0x30000 and changedFlags) == 0) {
        val bits: Int
        // A defaulted elevation is not compared and is recorded as unchanged (65536), because its
        // actual value is only chosen in the defaults block below.
        if ((defaultFlags and 0x20) == 0) {
            bits = if (composer.changed(elevation)) 131072 else 65536
        } else {
            bits = 65536
        }
        dirty = dirty or bits
    }
    val borderDefault = defaultFlags and 0x40
    // Defaulted border and padding get both bits of their pair set instead of being compared.
    if (borderDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
    }
    val paddingDefault = defaultFlags and 0x80
    var paddingValue = padding
    if (paddingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 8388608 else 4194304)
    }
    if ((defaultFlags and 0x100) != 0) {
        dirty = dirty or 0x6000000
    } else if ((changedFlags and 0x6000000) == 0) {
        // This slot has no parameter of its own; it is compared as null unless defaultFlags bit
        // 0x100 marks it.
        dirty = dirty or (if (composer.changed(null)) 67108864 else 33554432)
    }
    if ((0x30000000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val borderValue: StrokeSpec?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
        composer.startDefaults()
        // With bit 0 of changedFlags set and valid defaults, the defaults group is skipped and the
        // passed border is kept; on both paths a defaulted elevation has its bits cleared.
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaultFlags and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            borderValue = border
        } else {
            if ((defaultFlags and 0x20) != 0) {
                // The default elevation is a ButtonDepth of FullAlpha, the default border is null
                // and the default padding is ButtonStyles.contentPadding.
                elevationValue = ButtonDepth(FullAlpha)
                dirty = dirty and 0x70000.inv()
            }
            borderValue = if (borderDefault != 0) null else border
            paddingValue = if (paddingDefault != 0) ButtonStyles.contentPadding else paddingValue
        }
        composer.endDefaults()
        // The interaction source is created once and then reused, so the surface and the elevation
        // collector share it across recompositions.
        composer.startReplaceGroup(1691738187)
        var sourceSlot = composer.rememberedValue()
        val empty = Slots.EMPTY
        if (sourceSlot === empty) {
            sourceSlot = ErrorReporter()
            composer.updateRememberedValue(sourceSlot)
        }
        val interactions = sourceSlot as ErrorReporter
        composer.end(false)
        // A disabled button takes the palette's disabled container and content colors.
        val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
        val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
        val animation: AnimationState?
        if (elevationValue == null) {
            composer.startReplaceGroup(1691921830)
            composer.end(false)
            animation = null
        } else {
            composer.startReplaceGroup(-499611205)
            // Moves enabled's bit pair (0x180 >> 6 = 0x6) into the first slot and elevation's pair
            // (0x30000 >> 9 = 0x180) into the third, so the checks below read them from fixed
            // places.
            val elevationFlags = ((dirty shr 6) and 0xe) or ((dirty shr 9) and 0x380)
            var listSlot = composer.rememberedValue()
            // Remembered list of interactions in progress, filled by the InteractionCollector
            // launched below; a new collector replaces the old one when the interaction source
            // changes.
            if (listSlot === empty) {
                listSlot = ObservableList()
                composer.updateRememberedValue(listSlot)
            }
            val active = listSlot as ObservableList
            val sourceChanged = composer.changed(interactions)
            var collectorSlot = composer.rememberedValue()
            if (sourceChanged || collectorSlot === empty) {
                collectorSlot = InteractionCollector(interactions, active, null, 0)
                composer.updateRememberedValue(collectorSlot)
            }
            launchedEffect(collectorSlot as ComposeContent, composer, interactions)
            val last = CollectionOps.lastOrNull(active) as UserInteraction?
            val target: Float
            // Elevation is shown only while the button is enabled and the latest interaction is an
            // ActiveInteraction; no interaction, an EndInteraction or a disabled button give 0.
            if (!enabled || last is EndInteraction || last !is ActiveInteraction) {
                target = 0.0f
            } else {
                target = elevationValue.elevation
            }
            var animatableSlot = composer.rememberedValue()
            if (animatableSlot === empty) {
                // The animatable is created once, starting at the first target, with ErrorPalette
                // as its converter; later targets are passed to the animator instead of recreating
                // it.
                animatableSlot = AnimatedValue(DpValue(target), ErrorPalette, null, 12)
                composer.updateRememberedValue(animatableSlot)
            }
            val animatable = animatableSlot as AnimatedValue
            val targetDp = DpValue(target)
            // A new ElevationAnimator is remembered when the animatable, the target, the latest
            // interaction, enabled or elevation differs. enabled and elevation are asked of the
            // composer only when their moved bits hold no answer, and they count as changed when
            // the bits already say so.
            val needsUpdate = composer.changedInstance(animatable) or composer.changedFloat(target) or
                ((((elevationFlags and 0xe) xor 6) > 4 && composer.changedBoolean(enabled)) || (elevationFlags and 6) == 4) or
                (if ((((elevationFlags and 0x380) xor 0x180) <= 256 || !composer.changed(elevationValue)) &&
                    (elevationFlags and 0x180) != 256
                ) false else true) or
                composer.changedInstance(last)
            var animatorSlot = composer.rememberedValue()
            if (needsUpdate || animatorSlot === empty) {
                animatorSlot = ElevationAnimator(animatable, target, enabled, elevationValue, last, null)
                composer.updateRememberedValue(animatorSlot)
            }
            // The animator task is keyed by targetDp, so each new target relaunches it.
            launchedEffect(animatorSlot as ComposeContent, composer, targetDp)
            animation = animatable.state
            composer.end(false)
        }
        // Surface elevation follows the animation's current value, read as a DpValue, and is 0
        // when there is no elevation.
        val elevationDp = if (animation != null) (animation.current.value as DpValue).value else 0.0f
        var semanticsSlot = composer.rememberedValue()
        if (semanticsSlot === empty) {
            semanticsSlot = IndexedLambda(25)
            composer.updateRememberedValue(semanticsSlot)
        }
        // The flags passed on keep the onClick, enabled and shape pairs in place and shift the
        // border pair up six bits into surface's ninth slot, where borderValue is passed.
        SurfaceLayout.surface(
            onClick,
            SemanticsModifiers.semantics(modifier, false, semanticsSlot as ValueCallback),
            enabled,
            shape,
            containerColor,
            contentColor,
            0.0f,
            elevationDp,
            borderValue,
            interactions,
            ComposeOps.composableLambda(-535639973, ButtonContent(contentColor, paddingValue, content, 0), composer),
            composer,
            (dirty and 0x1f8e) or (0xe000000 and (dirty shl 6)),
            64
        )
    } else {
        // Skipped: the passed border is kept for the restart block.
        composer.skipToGroupEnd()
        borderValue = border
    }
    // The restart block captures the resolved elevation, border and padding, so a later restart
    // calls Button with those values.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ButtonRestart(
            onClick, modifier, enabled, shape, colors, elevationValue, borderValue, paddingValue, content,
            changedFlags, defaultFlags
        )
    }
}

/**
 * Always throws an ArithmeticException with the index-overflow message; the Nothing return type
 * lets callers use it as an expression.
 */
fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

/**
 * Remembers a new DisposeHandle for effect when key changed or the slot is still empty; otherwise
 * the earlier handle and its effect are kept.
 */
fun disposableEffect(key: Any?, effect: ValueCallback, composer: UiComposer) {
    val changed = composer.changed(key)
    val slot = composer.rememberedValue()
    if (changed || slot === Slots.EMPTY) {
        composer.updateRememberedValue(DisposeHandle(effect))
    }
}

/**
 * Builds the usual lateinit message, for example "lateinit property items has not been
 * initialized" for "items", and drops this helper's frames, so the trace begins at the caller.
 */
fun throwUninitialized(propertyName: String): Nothing {
    val exception = NotInitializedException(
        Helpers.concat3("lateinit property ", propertyName, " has not been initialized")
    )
    trimStackTraceUntil(exception, FACADE_CLASS_NAME)
    throw exception
}

/**
 * Two-key form of disposableEffect; the non-short-circuit or makes the composer compare and store
 * both keys every time.
 */
fun disposableEffectPair(first: Any?, second: Any?, effect: ValueCallback, composer: UiComposer) {
    val changed = composer.changed(first) or composer.changed(second)
    val slot = composer.rememberedValue()
    if (changed || slot === Slots.EMPTY) {
        composer.updateRememberedValue(DisposeHandle(effect))
    }
}

/**
 * Maps 0 to 4 to ARGB_8888, ALPHA_8, RGB_565, RGBA_F16 and HARDWARE; any other value falls back to
 * ARGB_8888.
 */
fun bitmapConfigOf(value: Int): Bitmap.Config {
    return when (value) {
        0 -> Bitmap.Config.ARGB_8888
        1 -> Bitmap.Config.ALPHA_8
        2 -> Bitmap.Config.RGB_565
        3 -> Bitmap.Config.RGBA_F16
        4 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }
}

/**
 * Starting from changedInt(keys.size) makes a change in the number of keys count as a change; each
 * key is then compared without stopping early, so every key is stored.
 */
fun disposableEffectOf(keys: Array<out Any?>, effect: ValueCallback, composer: UiComposer) {
    var changed = composer.changedInt(keys.size)
    for (key in keys) {
        changed = changed or composer.changed(key)
    }
    val slot = composer.rememberedValue()
    if (!changed && slot !== Slots.EMPTY) {
        return
    }
    composer.updateRememberedValue(DisposeHandle(effect))
}

/**
 * The low six bits of the packed color hold a color space id. Ids up to 15 come back unchanged,
 * and the converted space goes through ModifierOps.toSrgb. The two API 34 spaces and the API 36
 * space are also converted to sRGB on older platforms. Any other id above 15 is lowered by one in
 * place; for example id 20 becomes 19, and the other bits are kept.
 */
fun toSupportedColor(color: Long): Long {
    val spaceBits = 0x3fL and color
    val spaceId = spaceBits.toInt()
    if (spaceId <= 15) {
        return color
    }
    if (spaceId == ColorSpaces.convertedSpace.id) {
        return ModifierOps.toSrgb(color)
    }
    // Some color spaces only exist on newer platform versions.
    if ((spaceId != ColorSpaces.firstApi34Space.id && spaceId != ColorSpaces.secondApi34Space.id) ||
        Build.VERSION.SDK_INT >= 34
    ) {
        if (spaceId == ColorSpaces.api36Space.id && Build.VERSION.SDK_INT < 36) {
            return ModifierOps.toSrgb(color)
        }
        return (color and 0x3fL.inv()) or (spaceBits - 1L)
    }
    return ModifierOps.toSrgb(color)
}

/**
 * Shows the empty-vault state with two fixed texts and an action built from onAction; the
 * modifier's pair is shifted up six bits into EmptyState's fourth slot, where the modifier is
 * passed.
 */
fun EmptyVault(onAction: Action, modifier: ContentFlags, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-1309101225)
    // onAction and modifier are always compared here, and the results are ored onto changedFlags
    // instead of replacing the caller's bits.
    val dirty = (if (composer.changedInstance(onAction)) 4 else 2) or changedFlags or
        (if (composer.changed(modifier)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        VaultWidgets.EmptyState(
            AppIcons.vaultEmpty,
            "Your vault is empty.",
            "Add a secret, or bring yours in from another password manager.",
            modifier,
            ComposeOps.composableLambda(-1277864660, EmptyStateAction(onAction, 6), composer),
            composer,
            ((dirty shl 6) and 0x1c00) or 0x61b6,
            0
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestart(changedFlags, 26, onAction, modifier)
    }
}

/**
 * Caps text at 5000 chars and returns shorter text as the same object. Example: a 6000-char string
 * whose chars 4999 and 5000 form one pair comes back 4999 long; any other long string is cut to
 * 5000.
 */
fun truncateText(text: CharSequence): CharSequence {
    if (text.length <= 5000) {
        return text
    }
    // Do not cut a surrogate pair in half.
    if (Character.isHighSurrogate(text[4999]) && Character.isLowSurrogate(text[5000])) {
        return TextOps.take(4999, text)
    }
    return TextOps.take(5000, text)
}

/**
 * Horizontal lazy row of filter chips spaced 8 apart with 16 padding. The row content is
 * remembered and rebuilt only when the chips change, the selected filter's pair reads changed
 * ((dirty and 0x70) == 32), or the theme colors change.
 */
fun FilterChips(chips: List<*>, selected: SecretFilter, onSelect: ValueCallback, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-605530111)
    val dirty = (if (composer.changedInstance(chips)) 4 else 2) or changedFlags or
        (if (composer.changed(selected)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val arrangement = SpacedArrangement(8.0f, MergedOps(0))
        val padding = ModifierOps.paddingValues(2, 16.0f)
        val modifier = ModifierOps.paddingDefaults(SizeModifiers.fillWidth, 0.0f, 4.0f, 0.0f, 0.0f, 13)
        val changed = composer.changedInstance(chips) or ((dirty and 0x70) == 32) or composer.changed(colors)
        var contentSlot = composer.rememberedValue()
        if (changed || contentSlot === Slots.EMPTY) {
            contentSlot = FilterChipsContent(chips, selected, colors, onSelect, 6)
            composer.updateRememberedValue(contentSlot)
        }
        LazyLists.row(modifier, null, padding, arrangement, null, null, false, null, contentSlot as ValueCallback, composer, 24966)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartBlock(chips, selected, onSelect, changedFlags)
    }
}

fun tweenOf(durationMillis: Int = 300, easing: AnimationEasing = Easings.standard): FadeSpec = FadeSpec(durationMillis, easing)

/**
 * Clickable banner that announces pending invitations: an icon, a weighted label and a "View" text
 * in a row at least 48 tall. The label is singular only for exactly 1; 3 gives "3 invitations
 * waiting" and 0 gives "0 invitations waiting".
 */
fun InvitationBanner(count: Int, onOpen: Action, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-503472318)
    val dirty = changedFlags or (if (composer.changedInt(count)) 4 else 2) or
        (if (composer.changedInstance(onOpen)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val verticalAlign = UiConstants.centerVertically
        val arrangement = SpacedArrangement(12.0f, MergedOps(0))
        val base = EmptyModifier.instance
        val modifier = ModifierOps.paddingSymmetric(
            SizeModifiers.heightIn(
                ModifierOps.clickableDefaults(
                    ComposeOps.background(
                        UiNodes.clip(
                            ModifierOps.paddingDefaults(
                                ModifierOps.paddingSymmetricDefaults(base, 16.0f, 0.0f, 2),
                                0.0f, 12.0f, 0.0f, 4.0f, 5
                            ).then(SizeModifiers.fillWidth),
                            CornerShapes.rounded(12.0f)
                        ),
                        colors.primaryContainer,
                        ComposeOps.rectShape
                    ),
                    false, null, AccessRole(0), onOpen, 11
                ),
                48.0f, Float.NaN
            ),
            16.0f, 12.0f
        )
        // The layout node is created while inserting and reused otherwise; its policy, locals, key
        // hash and modifier are written in this order before the children below are emitted, and
        // end(true) closes the node.
        val policy = RowLayout.policy(arrangement, verticalAlign, composer, 54)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = UiNodes.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutElement.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(UiConstants.setMeasurePolicy, composer, policy)
        NodeUpdater.update(UiConstants.setLocals, composer, locals)
        NodeUpdater.update(UiConstants.setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        NodeUpdater.update(UiConstants.setModifier, composer, materialized)
        IconComposable.Icon(AppIcons.invitation, null, SizeModifiers.size(base, 24.0f), colors.onPrimaryContainer, composer, 438, 0)
        val label = if (count == 1) "1 invitation waiting" else "$count invitations waiting"
        TextViews.Text(
            label, WeightModifier(1.0f, true), colors.onPrimaryContainer, TextUnits.sp(14), null,
            FontWeightValue.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056
        )
        TextViews.Text(
            "View", null, colors.onPrimaryContainer, TextUnits.sp(14), null, FontWeightValue.semiBold, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = InvitationRestart(count, changedFlags, onOpen)
    }
}

/**
 * Clamps value to 0..1 and stores it at target[index]. If clamping moved the value by more than
 * 1.05e-6, NaN is stored instead. Returns 1 when a number was stored and 0 for NaN. Examples:
 * 1.0000005 stores 1.0 and returns 1; 1.5 or -0.2 store NaN and return 0; a NaN input stays NaN.
 */
fun storeClamped(value: Float, target: FloatArray, index: Int): Int {
    var clamped: Float = 0.0f
    if (!(value < 0.0f)) {
        clamped = value
    }
    if (clamped > 1.0f) {
        clamped = 1.0f
    }
    if (Math.abs(clamped - value) > 1.05e-06f) {
        clamped = Float.NaN
    }
    target[index] = clamped
    return if (!clamped.isNaN()) 1 else 0
}

/**
 * Remembers a LaunchedTask that runs block in the composer's applyContext; a changed key replaces
 * it with a new task, otherwise the current task is kept.
 */
fun launchedEffect(block: ComposeContent, composer: UiComposer, key: Any?) {
    val context = composer.applyContext
    val changed = composer.changed(key)
    val slot = composer.rememberedValue()
    if (changed || slot === Slots.EMPTY) {
        composer.updateRememberedValue(LaunchedTask(context, block))
    }
}

/**
 * Two-key form of launchedEffect; both keys are compared every time because the or does not
 * short-circuit.
 */
fun launchedEffectPair(first: Any?, second: Any?, block: ComposeContent, composer: UiComposer) {
    val context = composer.applyContext
    val changed = composer.changed(first) or composer.changed(second)
    val slot = composer.rememberedValue()
    if (changed || slot === Slots.EMPTY) {
        composer.updateRememberedValue(LaunchedTask(context, block))
    }
}

/**
 * Vault list screen. Each value it derives (chips, visible secrets, sections and the id-to-name
 * map) sits in its own remembered slot and is rebuilt only when its inputs change. It lays out a
 * full-size box holding a column (search field, optional chips, section label and a refreshable
 * list) with a floating add button over it.
 */
fun VaultScreen(
    state: VaultState,
    user: UserSummary,
    model: VaultModel,
    actions: VaultActions,
    refreshing: Boolean,
    error: VaultError?,
    onRefresh: Action,
    onOpenSecret: ValueCallback,
    onAdd: Action,
    onInvitations: Action,
    onImport: Action,
    composer: UiComposer,
    changedFlags: Int
) {
    val projects = state.projects
    val secrets = state.secrets
    composer.startRestartGroup(388635086)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = (if (composer.changedInstance(state)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(model)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(actions)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(refreshing)) 16384 else 8192)
    }
    if ((0x30000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changed(error)) 131072 else 65536)
    }
    if ((0x180000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRefresh)) 1048576 else 524288)
    }
    if ((0xc00000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSecret)) 8388608 else 4194304)
    }
    if ((0x6000000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAdd)) 67108864 else 33554432)
    }
    val flags = if ((0x30000000 and changedFlags) == 0) {
        dirty or (if (composer.changedInstance(onInvitations)) 536870912 else 268435456)
    } else {
        dirty
    }
    if (composer.shouldExecute(flags and 1, (flags and 0x12492483) != 306783362)) {
        var querySlot = composer.rememberedValue()
        val empty = Slots.EMPTY
        // First composition only: the query starts empty, the filter starts at All and the message
        // at null.
        if (querySlot === empty) {
            querySlot = States.mutable("")
            composer.updateRememberedValue(querySlot)
        }
        val query = querySlot as MutableValue
        var filterSlot = composer.rememberedValue()
        val allFilter = AllFilter.instance
        if (filterSlot === empty) {
            filterSlot = States.mutable(allFilter)
            composer.updateRememberedValue(filterSlot)
        }
        val filterState = filterSlot as MutableValue
        var messageSlot = composer.rememberedValue()
        if (messageSlot === empty) {
            messageSlot = States.mutable(null)
            composer.updateRememberedValue(messageSlot)
        }
        val messageState = messageSlot as MutableValue
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            scopeSlot = compositionScope(composer)
            composer.updateRememberedValue(scopeSlot)
        }
        val coroutineScope = scopeSlot as Scope
        val chipsChanged = composer.changed(secrets) or composer.changed(projects)
        var chipsSlot = composer.rememberedValue()
        val emptyList = EmptyLists.instance
        val sharedFilter = SharedFilter.instance
        val unfiledFilter = UnfiledFilter.instance
        // Chips count owned secrets grouped by project id, in first-seen order. Example: 5
        // secrets, two owned in project P, one owned without a project and two shared, give All 5,
        // P 2, Unfiled 1, Shared 2.
        if (chipsChanged || chipsSlot === empty) {
            val owned = ArrayList<Any?>()
            for (item in secrets) {
                if ((item as SecretSummary).isOwner) {
                    owned.add(item)
                }
            }
            val byProject = LinkedHashMap<Any?, Any?>()
            for (item in owned) {
                val secret = item as SecretSummary
                val project = secret.project
                if (project != null) {
                    val id = project.id
                    if (id != null) {
                        val key: Long = id.toLong()
                        var group = byProject[key]
                        if (group == null) {
                            group = ArrayList<Any?>()
                            byProject[key] = group
                        }
                        (group as MutableList<Any?>).add(secret)
                    }
                }
            }
            val chips = ArrayList<Any?>()
            // Projects in the order of the projects list come first; removing their groups leaves
            // only the groups whose project is not in that list, and those are added afterwards
            // with the name carried on their first secret.
            for (item in projects) {
                val project = item as ProjectSummary
                val group = byProject.remove(project.id) as List<*>?
                if (group != null && !group.isEmpty()) {
                    chips.add(FilterChip(ProjectFilter(project.id), project.name, group.size))
                }
            }
            for (entry in byProject.entries) {
                val projectId = (entry.key as Number).toLong()
                val group = entry.value as List<*>
                val project = (CollectionOps.first(group) as SecretSummary).project
                val name = project?.name ?: "Unfiled"
                chips.add(FilterChip(ProjectFilter(projectId), name, group.size))
            }
            var unfiledCount: Int
            if (owned.isEmpty()) {
                unfiledCount = 0
            } else {
                unfiledCount = 0
                for (item in owned) {
                    val project = (item as SecretSummary).project
                    // Counts owned secrets that have no project id; the check throws if the count
                    // wraps past Int.MAX_VALUE.
                    if ((if (project != null) project.id else null) == null && ++unfiledCount < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
            }
            if (unfiledCount > 0) {
                chips.add(FilterChip(unfiledFilter, "Unfiled", unfiledCount))
            }
            // Every secret that is not owned counts as shared.
            val sharedCount = secrets.size - owned.size
            if (sharedCount > 0) {
                chips.add(FilterChip(sharedFilter, "Shared", sharedCount))
            }
            // With fewer than two chips the list is empty and no chip row is drawn; otherwise an
            // All chip with the total count comes first.
            chipsSlot = if (chips.size < 2) {
                emptyList
            } else {
                CollectionOps.plus(singletonListOf(FilterChip(allFilter, "All", secrets.size)), chips)
            }
            composer.updateRememberedValue(chipsSlot)
        }
        val chipList = chipsSlot as List<*>
        // A filter whose chip is gone falls back to showing everything.
        val selectedFilter: SecretFilter = if (chipList.any { (it as FilterChip).key == filterState.value as SecretFilter }) {
            filterState.value as SecretFilter
        } else {
            allFilter
        }
        val queryText = query.value as String
        val secretsChanged = composer.changed(secrets)
        // The visible list depends on the query, the secrets and the effective filter rather than
        // the stored one, so a fallback to All also rebuilds it.
        val filterChanged = composer.changed(queryText) or secretsChanged or composer.changed(selectedFilter)
        var visibleSlot = composer.rememberedValue()
        if (filterChanged || visibleSlot === empty) {
            val matching = ArrayList<Any?>()
            for (item in secrets) {
                val secret = item as SecretSummary
                // Project and Unfiled filters pass only owned secrets, the Shared filter passes
                // only the others, and All passes everything.
                if (selectedFilter != allFilter) {
                    if (selectedFilter is ProjectFilter) {
                        if (!secret.isOwner) {
                            continue
                        }
                        val project = secret.project ?: continue
                        val id = project.id
                        if (id == null || id.toLong() != selectedFilter.projectId) {
                            continue
                        }
                    } else if (selectedFilter == unfiledFilter) {
                        if (!secret.isOwner) {
                            continue
                        }
                        val project = secret.project
                        if ((if (project != null) project.id else null) != null) {
                            continue
                        }
                    } else {
                        // A filter of none of the four kinds reaches MergedOps.noWhenBranch, and
                        // the function returns.
                        if (selectedFilter != sharedFilter) {
                            MergedOps.noWhenBranch()
                            return
                        }
                        if (secret.isOwner) {
                            continue
                        }
                    }
                }
                matching.add(item)
            }
            val rawQuery = query.value as String
            // The needle is trimmed and lower-cased with Locale.ROOT; an empty needle lets every
            // secret that passed the filter through.
            val needle = TextOps.trim(rawQuery).toString().lowercase(Locale.ROOT)
            val collator = Collator.getInstance()
            // Strength 0 is Collator.PRIMARY, the weakest comparison strength; the collator is
            // handed to the comparator that orders the results.
            collator.strength = 0
            val found = ArrayList<Any?>()
            for (item in matching) {
                val secret = item as SecretSummary
                if (needle.length != 0) {
                    val project = secret.project
                    val projectName = (if (project != null) project.name else null) ?: ""
                    // A secret matches when any of its name, username, url or project name
                    // contains the needle after lower-casing; a secret without a project searches
                    // an empty name. Example: needle "git" matches the username "GitUser".
                    val fields = listOfArgs(secret.name, secret.username, secret.url, projectName)
                    if (fields.isEmpty()) {
                        continue
                    }
                    var hit = false
                    for (field in fields) {
                        val lower = (field as String).lowercase(Locale.ROOT)
                        if (TextOps.indexOf(lower, needle, 0, false, 2) >= 0) {
                            hit = true
                            break
                        }
                    }
                    if (!hit) {
                        continue
                    }
                }
                found.add(item)
            }
            val comparator = SharedLambda(15, collator)
            visibleSlot = CollectionOps.sortedWith(found, ComparatorAdapter(1, comparator))
            composer.updateRememberedValue(visibleSlot)
        }
        val visible = visibleSlot as List<*>
        val sectionsChanged = composer.changed(visible) or composer.changed(projects)
        var sectionsSlot = composer.rememberedValue()
        if (sectionsChanged || sectionsSlot === empty) {
            // The visible secrets are split into owned and shared, each keeping the sorted order.
            val mine = ArrayList<Any?>()
            for (item in visible) {
                if ((item as SecretSummary).isOwner) {
                    mine.add(item)
                }
            }
            val shared = ArrayList<Any?>()
            for (item in visible) {
                if (!(item as SecretSummary).isOwner) {
                    shared.add(item)
                }
            }
            // Owned secrets are grouped by project id, with null collecting those that have no
            // project.
            val groups = LinkedHashMap<Any?, Any?>()
            for (item in mine) {
                val secret = item as SecretSummary
                val project = secret.project
                val id = if (project != null) project.id else null
                var group = groups[id]
                if (group == null) {
                    group = ArrayList<Any?>()
                    groups[id] = group
                }
                (group as MutableList<Any?>).add(secret)
            }
            val sections = ArrayList<Any?>()
            var result: List<*> = sections
            val projectKind = SectionKind.Project
            for (item in projects) {
                val project = item as ProjectSummary
                val group = groups.remove(project.id) as List<*>?
                if (group != null && !group.isEmpty()) {
                    sections.add(SecretSection(project.name, group, project.icon, projectKind))
                }
            }
            // Removes the unfiled group, so the loop below sees only the project groups that are
            // left.
            var unfiled = groups.remove(null) as List<*>?
            if (unfiled == null) {
                unfiled = emptyList
            }
            for (value in groups.values) {
                val group = value as List<*>
                val project = (CollectionOps.first(group) as SecretSummary).project
                val name = project?.name ?: "Unfiled"
                val icon = if (project != null) project.icon else null
                val kind = if (project != null) projectKind else SectionKind.Unfiled
                sections.add(SecretSection(name, group, icon, kind))
            }
            // When unfiled secrets are the only thing visible, a single section without a title is
            // returned. Otherwise unfiled comes after the projects, titled "Mine" when there are
            // no project sections and "Unfiled" when there are, and shared secrets close the list.
            // Example: one project section, unfiled and shared give Project, Unfiled, Shared with
            // me.
            if (!unfiled.isEmpty() && sections.isEmpty() && shared.isEmpty()) {
                result = singletonListOf(SecretSection(null, 12, unfiled))
            } else {
                if (!unfiled.isEmpty()) {
                    val title = if (sections.isEmpty()) "Mine" else "Unfiled"
                    sections.add(SecretSection(title, 12, unfiled))
                }
                if (!shared.isEmpty()) {
                    sections.add(SecretSection("Shared with me", 4, shared))
                }
            }
            sectionsSlot = result
            composer.updateRememberedValue(sectionsSlot)
        }
        val sectionList = sectionsSlot as List<*>
        val icons = FlowStates.collect(model.icons, composer)
        // Compares the error code with NETWORK; a null error counts as not a network error.
        val networkError = (if (error != null) error.code else null) == ErrorCode.NETWORK
        // Network errors are shown elsewhere, so they give no message here.
        val shownError = if (error != null && !networkError) error else null
        // An error's message takes precedence over the remembered message; with neither, message
        // is null.
        val message: String? = (if (shownError != null) UiHelpers.errorMessage(shownError) else null)
            ?: messageState.value as String?
        val loadingEmpty = state.loading && secrets.isEmpty()
        val listState = ListStates.remember(composer)
        val namesChanged = composer.changed(visible)
        var namesSlot = composer.rememberedValue()
        if (namesChanged || namesSlot === empty) {
            // The map is sized for the visible list with a capacity of at least 16; a later secret
            // with the same id overwrites the earlier name.
            val capacity = MapSizing.capacity(sizeOrDefault(visible))
            val names = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
            namesSlot = names
            for (item in visible) {
                val secret = item as SecretSummary
                names[secret.id] = secret.name
            }
            composer.updateRememberedValue(namesSlot)
        }
        val names = namesSlot as Map<*, *>
        val namesMapChanged = composer.changed(names)
        var headerSlot = composer.rememberedValue()
        if (namesMapChanged || headerSlot === empty) {
            // Derived state built from the list position and the id-to-name map, read as the
            // ValuePair that SectionLabel shows; it is recreated when the map changes.
            headerSlot = DerivedStates.of(PairLambda(24, listState, names))
            composer.updateRememberedValue(headerSlot)
        }
        val header = headerSlot as StateValue
        val fillSize = SizeModifiers.fillSize
        // The outer box fills the screen, so the floating button can be aligned to its bottom end
        // over the column.
        val boxPolicy = BoxLayout.policy(UiConstants.topStart, false)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val boxModifier = UiNodes.materialize(composer, fillSize)
        composer.startReusableNode()
        val factory = LayoutElement.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiConstants.setMeasurePolicy
        NodeUpdater.update(setPolicy, composer, boxPolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.update(setLocals, composer, locals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.update(setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.update(setModifier, composer, boxModifier)
        // The column is padded by the status bar insets.
        val columnModifier = InsetsOps.insetsPadding(fillSize, NodeUpdater.insets(composer).statusBars)
        val columnPolicy = ColumnLayout.policy(Arrangements.top, UiConstants.start, composer, 0)
        val columnKeyHash = composer.keyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = UiNodes.materialize(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        NodeUpdater.update(setLocals, composer, columnLocals)
        Helpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, columnMaterialized)
        val currentQuery = query.value as String
        var onQuerySlot = composer.rememberedValue()
        if (onQuerySlot === empty) {
            onQuerySlot = StateSetter(query, 19)
            composer.updateRememberedValue(onQuerySlot)
        }
        val onQuery = onQuerySlot as ValueCallback
        val base = EmptyModifier.instance
        SearchField(
            currentQuery,
            onQuery,
            ModifierOps.paddingDefaults(ModifierOps.paddingSymmetricDefaults(base, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 4.0f, 5),
            composer,
            432
        )
        // Chips and section label each open a replace group with a different key per branch, and
        // each group is closed by the end(false) right after its if.
        if (!chipList.isEmpty()) {
            composer.startReplaceGroup(90648482)
            var onSelectSlot = composer.rememberedValue()
            if (onSelectSlot === empty) {
                onSelectSlot = StateSetter(filterState, 20)
                composer.updateRememberedValue(onSelectSlot)
            }
            FilterChips(chipList, selectedFilter, onSelectSlot as ValueCallback, composer, 384)
        } else {
            composer.startReplaceGroup(-1491878536)
        }
        composer.end(false)
        if (!loadingEmpty) {
            composer.startReplaceGroup(90653786)
            SectionLabel(header.value as ValuePair?, composer, 0)
        } else {
            composer.startReplaceGroup(-1491878536)
        }
        composer.end(false)
        // The flags shift refreshing's pair from 0x6000 down to 0x6 and onRefresh's from 0x180000
        // down to 0x30, the first two slots of RefreshableBox.
        LayoutHelpers.RefreshableBox(
            refreshing,
            onRefresh,
            fillSize,
            null,
            null,
            null,
            ComposeOps.composableLambda(
                1108826916,
                VaultListContent(
                    listState, state, onInvitations, networkError, refreshing, onRefresh, message, loadingEmpty,
                    onImport, visible, sectionList, icons, onOpenSecret, coroutineScope, model, actions, query,
                    messageState
                ),
                composer
            ),
            composer,
            ((flags shr 12) and 0xe) or 0x180180 or ((flags shr 15) and 0x70)
        )
        // Closes the column node; the box stays open for the floating button.
        composer.end(true)
        val colorsLocal = ThemeLocals.colors
        val fabContainer = (composer.consume(colorsLocal) as AppColors).primary
        val fabContent = (composer.consume(colorsLocal) as AppColors).onPrimary
        val alignment = UiConstants.bottomEnd
        val aligned = BoxScopeImpl.instance.align(base, alignment)
        // The floating button sits at the bottom end, padded by the navigation bar insets and then
        // by 16; onAdd's pair is shifted from 0x6000000 down to 0x180, the button's third slot.
        val fabModifier = ModifierOps.paddingAll(InsetsOps.insetsPadding(aligned, NodeUpdater.insets(composer).navigationBars), 16.0f)
        LayoutHelpers.FloatingButton(
            InsetsOps.fabIcon, InsetsOps.fabLabel, onAdd, fabModifier, false, null, fabContainer, fabContent, null,
            composer, ((flags shr 18) and 0x380) or 0x36
        )
        // Closes the outer box node.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = VaultScreenRestart(
            state, user, model, actions, refreshing, error, onRefresh, onOpenSecret, onAdd, onInvitations, onImport,
            changedFlags
        )
    }
}

/**
 * Empty-list message: the title depends on searching, and while searching a hint and a "Clear
 * search" action that calls onClearSearch follow it.
 */
fun EmptyList(searching: Boolean, onClearSearch: Action, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-1502522439)
    val dirty = changedFlags or (if (composer.changedBoolean(searching)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val horizontalAlign = UiConstants.centerHorizontally
        val modifier = ModifierOps.paddingDefaults(
            ModifierOps.paddingSymmetricDefaults(SizeModifiers.fillWidth, 32.0f, 0.0f, 2),
            0.0f, 72.0f, 0.0f, 0.0f, 13
        )
        val policy = ColumnLayout.policy(Arrangements.top, horizontalAlign, composer, 48)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = UiNodes.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutElement.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(UiConstants.setMeasurePolicy, composer, policy)
        NodeUpdater.update(UiConstants.setLocals, composer, locals)
        NodeUpdater.update(UiConstants.setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        NodeUpdater.update(UiConstants.setModifier, composer, materialized)
        val title = if (searching) "No secrets match your search." else "Nothing here."
        val base = EmptyModifier.instance
        TextViews.Text(
            title, ModifierOps.paddingDefaults(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), colors.onSurface, TextUnits.sp(22),
            null, null, null, 0L, null, TextAlignment(3), TextUnits.sp(28), 0, false, 0, 0, null, composer, 24624, 48,
            259048
        )
        if (searching) {
            composer.startReplaceGroup(1198307968)
            TextViews.Text(
                "Search looks at names, usernames and URLs.", null, colors.onSurfaceVariant, TextUnits.sp(14), null,
                null, null, 0L, null, TextAlignment(3), TextUnits.sp(20), 0, false, 0, 0, null, composer, 24582, 48,
                259050
            )
            VaultWidgets.TextAction(
                "Clear search", onClearSearch, ModifierOps.paddingDefaults(base, 0.0f, 24.0f, 0.0f, 0.0f, 13), false,
                null, composer, 438, 24
            )
        } else {
            composer.startReplaceGroup(1183884691)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = EmptyListRestart(searching, onClearSearch, changedFlags)
    }
}

/**
 * Button without elevation. The elevation, padding and remaining slots are marked fixed in the
 * flags (0x30000 and 0x6c00000), and Button is called with bit 0 cleared and no default flags.
 * When the defaults group runs, padding becomes ButtonStyles.contentPadding whatever was passed;
 * the passed padding is kept only on the skip paths.
 */
fun PlainButton(
    onClick: Action,
    modifier: ContentFlags,
    enabled: Boolean,
    shape: OutlineShape,
    colors: ButtonPalette,
    border: StrokeSpec?,
    padding: ContentPadding,
    content: ComposableBlock,
    composer: UiComposer,
    changedFlags: Int
) {
    composer.startRestartGroup(399974542)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
    }
    val withColors = (if ((changedFlags and 0x6000) == 0) dirty or (if (composer.changed(colors)) 16384 else 8192) else dirty) or
        0x30000
    var flags = (if ((0x180000 and changedFlags) == 0) withColors or (if (composer.changed(border)) 1048576 else 524288) else withColors) or
        0x6c00000
    if ((0x30000000 and changedFlags) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    val paddingValue: ContentPadding
    if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
        composer.startDefaults()
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            paddingValue = padding
        } else {
            paddingValue = ButtonStyles.contentPadding
        }
        composer.endDefaults()
        Button(onClick, modifier, enabled, shape, colors, null, border, paddingValue, content, composer, flags and 0x7ffffffe, 0)
    } else {
        composer.skipToGroupEnd()
        paddingValue = padding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PlainButtonRestart(onClick, modifier, enabled, shape, colors, border, paddingValue, content, changedFlags)
    }
}

/**
 * Subtitle of an owned secret: pending invites in the accent color, then the username. Example: 2
 * invited and username "alice" give "2 invites pending · alice"; 1 invited and no username give "1
 * invite pending". With neither, a "No username" placeholder is shown instead.
 */
fun SecretSubtitle(secret: SecretSummary, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-1005967876)
    val dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = changedFlags or (if (composer.changedInstance(secret)) 4 else 2)
    } else {
        dirty = changedFlags
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val pending = secret.invited.size
        val invites: String? = if (pending <= 0) {
            null
        } else if (pending == 1) {
            "1 invite pending"
        } else {
            "$pending invites pending"
        }
        // This branch closes the restart group and registers the restart block itself before
        // returning, because the shared ending below is not reached.
        if (invites == null && secret.username.length == 0) {
            composer.startReplaceGroup(1493017891)
            TextViews.Text(
                "No username", null, colors.onSurfaceVariant, TextUnits.sp(14), FontStyleValue(1), null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262090
            )
            composer.end(false)
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SubtitleRestart(secret, changedFlags, 1)
                return
            }
            return
        }
        composer.startReplaceGroup(1470808902)
        composer.end(false)
        composer.startReplaceGroup(-367475193)
        val builder = RichTextBuilder()
        if (invites != null) {
            composer.startReplaceGroup(-2088993429)
            // push returns the style index, and pop in finally closes the style even if append
            // throws, so the separator and username that follow are not styled.
            val index = builder.push(
                TextSpan(
                    ThemeColors.current(composer).accent, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65534
                )
            )
            try {
                builder.append(invites)
            } finally {
                builder.pop(index)
            }
            if (secret.username.length > 0) {
                // The separator appears only when a username follows.
                builder.append(" \u00b7 ")
            }
        } else {
            composer.startReplaceGroup(-2111407824)
        }
        composer.end(false)
        builder.append(secret.username)
        val text = builder.build()
        composer.end(false)
        TextViews.RichText(
            text, null, colors.onSurfaceVariant, TextUnits.sp(14), null, 0L, 0L, 2, false, 1, 0, null, null, null,
            composer, 24576, 24960, 503786
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SubtitleRestart(secret, changedFlags, 2)
    }
}

/**
 * Row of overlapping avatars for the people a secret is shared with, followed by "+N" when more
 * are hidden. The row's semantics are replaced by description, through a lambda remembered until
 * the description's pair reads changed. Each entry pairs an email with a pending flag, and pending
 * entries use AvatarStyle.Pending.
 */
fun SharedAvatars(row: AvatarRow, description: String?, composer: UiComposer, changedFlags: Int) {
    val setModifier = UiConstants.setModifier
    val setKeyHash = UiConstants.setKeyHash
    val setLocals = UiConstants.setLocals
    val setPolicy = UiConstants.setMeasurePolicy
    composer.startRestartGroup(-1979192524)
    val dirty = changedFlags or (if (composer.changedInstance(row)) 4 else 2) or
        (if (composer.changed(description)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val verticalAlign = UiConstants.centerVertically
        // Negative spacing lets the avatars overlap.
        val arrangement = SpacedArrangement(-8.0f, MergedOps(0))
        val base = EmptyModifier.instance
        val padded = ModifierOps.paddingDefaults(base, 0.0f, 0.0f, 4.0f, 0.0f, 11)
        val descriptionChanged = (dirty and 0x70) == 32
        var semanticsSlot = composer.rememberedValue()
        if (descriptionChanged || semanticsSlot === Slots.EMPTY) {
            semanticsSlot = DescriptionLambda(description, 9)
            composer.updateRememberedValue(semanticsSlot)
        }
        val modifier = SemanticsModifiers.replaceSemantics(padded, semanticsSlot as ValueCallback)
        val policy = RowLayout.policy(arrangement, verticalAlign, composer, 54)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = UiNodes.materialize(composer, modifier)
        composer.startReusableNode()
        val factory = LayoutElement.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, policy)
        NodeUpdater.update(setLocals, composer, locals)
        NodeUpdater.update(setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        NodeUpdater.update(setModifier, composer, materialized)
        composer.startReplaceGroup(-70172911)
        val people = row.shown
        val remaining = row.remaining
        // Each avatar is wrapped in its own box with a circular surface-colored background and 1
        // of padding.
        for (entry in people as List<*>) {
            val pair = entry as ValuePair
            val email = pair.first as String
            val invitePending = pair.second as Boolean
            val avatarModifier = ModifierOps.paddingAll(
                ComposeOps.background(base, (composer.consume(ThemeLocals.colors) as AppColors).surface, CornerShapes.circle),
                1.0f
            )
            val boxPolicy = BoxLayout.policy(UiConstants.topStart, false)
            val boxKeyHash = composer.keyHash.hashCode()
            val boxLocals = composer.currentLocals()
            val boxMaterialized = UiNodes.materialize(composer, avatarModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(setPolicy, composer, boxPolicy)
            NodeUpdater.update(setLocals, composer, boxLocals)
            NodeUpdater.update(setKeyHash, composer, boxKeyHash)
            NodeUpdater.finishKeyHash(composer)
            NodeUpdater.update(setModifier, composer, boxMaterialized)
            Avatars.Avatar(email, if (invitePending) AvatarStyle.Pending else AvatarStyle.Plain, null, 32.0f, composer, 3072, 4)
            composer.end(true)
        }
        composer.end(false)
        // Example: remaining 4 shows "+4"; 0 shows nothing.
        if (remaining > 0) {
            composer.startReplaceGroup(2120012816)
            val more = "+" + remaining
            val fontSize = TextUnits.sp(12)
            val color = (composer.consume(ThemeLocals.colors) as AppColors).onSurfaceVariant
            TextViews.Text(
                more, ModifierOps.paddingDefaults(base, 12.0f, 0.0f, 0.0f, 0.0f, 14), color, fontSize, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120
            )
        } else {
            composer.startReplaceGroup(2096174994)
        }
        composer.end(false)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableRestart(changedFlags, 25, row, description)
    }
}

/**
 * Text field bound to query and onQueryChange that fills the width, uses the primary color for the
 * cursor and is decorated by SearchDecoration. Only query is compared for change, and its pair is
 * passed on as the field's first slot.
 */
fun SearchField(query: String, onQueryChange: ValueCallback, modifier: ContentFlags, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-761622557)
    val dirty = changedFlags or (if (composer.changed(query)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val style = TextStyleSpec(colors.onSurface, TextUnits.sp(16), null, null, 0L, 0, 0L, 16777212)
        val cursor = ColorBrush(colors.primary)
        val keyboard = KeyboardConfig(0, 0, 3, 117)
        val filled = modifier.then(SizeModifiers.fillWidth)
        var semanticsSlot = composer.rememberedValue()
        if (semanticsSlot === Slots.EMPTY) {
            semanticsSlot = SemanticsSetup(6)
            composer.updateRememberedValue(semanticsSlot)
        }
        TextFields.field(
            query, onQueryChange, SemanticsModifiers.semantics(filled, false, semanticsSlot as ValueCallback), false,
            style, keyboard, null, true, 0, 0, null, null, null, cursor,
            ComposeOps.composableLambda(-272115834, SearchDecoration(colors, query, onQueryChange, style, 5), composer),
            composer, (dirty and 0xe) or 0x6180030, 196608, 16024
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartBlock(changedFlags, 14, onQueryChange, query, modifier)
    }
}

/**
 * One list row for a secret: a clickable area that calls onOpen with the secret, an avatar, the
 * name and a subtitle, then trailing avatars and a copy action. A secret with an error set is
 * treated as broken: it shows "Cannot be decrypted" and has no trailing items. Shared secrets show
 * their owner; owned secrets show SecretSubtitle and SharedAvatars.
 */
fun SecretRow(
    secret: SecretSummary,
    onOpen: ValueCallback,
    onCopy: Action,
    modifier: ContentFlags,
    composer: UiComposer,
    changedFlags: Int
) {
    composer.startRestartGroup(-716482249)
    val dirty = changedFlags or (if (composer.changedInstance(secret)) 4 else 2) or
        (if (composer.changedInstance(onOpen)) 32 else 16) or
        (if (composer.changedInstance(onCopy)) 256 else 128) or 0xc00
    val modifierValue: ContentFlags
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = composer.consume(ThemeLocals.colors) as AppColors
        val broken = secret.error != null
        val verticalAlign = UiConstants.centerVertically
        val fillWidth = SizeModifiers.fillWidth
        val role = AccessRole(0)
        // The click lambda is rebuilt when onOpen's pair reads changed or the secret instance
        // differs.
        val clickChanged = ((dirty and 0x70) == 32) or composer.changedInstance(secret)
        var clickSlot = composer.rememberedValue()
        if (clickChanged || clickSlot === Slots.EMPTY) {
            clickSlot = PairLambda(23, onOpen, secret)
            composer.updateRememberedValue(clickSlot)
        }
        val rowModifier = ModifierOps.paddingSides(
            SizeModifiers.heightIn(ModifierOps.clickableDefaults(fillWidth, false, null, role, clickSlot as Action, 11), 72.0f, Float.NaN),
            16.0f, 8.0f, 4.0f, 8.0f
        )
        val policy = RowLayout.policy(Arrangements.start, verticalAlign, composer, 48)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = UiNodes.materialize(composer, rowModifier)
        composer.startReusableNode()
        val factory = LayoutElement.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiConstants.setMeasurePolicy
        NodeUpdater.update(setPolicy, composer, policy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.update(setLocals, composer, locals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.update(setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.update(setModifier, composer, materialized)
        VaultWidgets.SecretAvatar(secret.name, 40.0f, null, broken, false, 0.0f, composer, 24624)
        val textModifier = ModifierOps.paddingSymmetricDefaults(WeightModifier(1.0f, true), 16.0f, 0.0f, 2)
        val columnPolicy = ColumnLayout.policy(Arrangements.top, UiConstants.start, composer, 0)
        val columnKeyHash = composer.keyHash.hashCode()
        val columnLocals = composer.currentLocals()
        val columnMaterialized = UiNodes.materialize(composer, textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        NodeUpdater.update(setLocals, composer, columnLocals)
        Helpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, columnMaterialized)
        TextViews.Text(
            secret.name, null, colors.onSurface, TextUnits.sp(16), null, null, null, 0L, null, null, TextUnits.sp(24),
            2, false, 1, 0, null, composer, 24576, 25008, 239594
        )
        if (broken) {
            composer.startReplaceGroup(-265982732)
            TextViews.Text(
                "Cannot be decrypted", null, colors.error, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, composer, 24582, 24576, 245738
            )
            composer.end(false)
        } else if (!secret.isOwner) {
            composer.startReplaceGroup(-265721371)
            val sharedBy = Helpers.concat("Shared by ", secret.ownerEmail)
            TextViews.Text(
                sharedBy, null, colors.onSurfaceVariant, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2,
                false, 1, 0, null, composer, 24576, 24960, 241642
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1948225551)
            SecretSubtitle(secret, composer, dirty and 0xe)
            composer.end(false)
        }
        composer.end(true)
        val base = EmptyModifier.instance
        if (!broken && !secret.isOwner) {
            composer.startReplaceGroup(-1474778064)
            val ownerEmail = secret.ownerEmail
            Avatars.Avatar(ownerEmail, AvatarStyle.Plain, ModifierOps.paddingDefaults(base, 0.0f, 0.0f, 4.0f, 0.0f, 11), 34.0f, composer, 3504, 0)
        } else {
            composer.startReplaceGroup(-1496164561)
        }
        composer.end(false)
        if (!broken && secret.isOwner) {
            composer.startReplaceGroup(-47567656)
            val sharedWith: Iterable<*> = secret.sharedWith
            val invited: Iterable<*> = secret.invited
            // Accepted sharers are tagged false and invitees true, the flag SharedAvatars reads as
            // pending, and sharers come first. Example: sharedWith a, b, c and invited d show a,
            // b, c and "+1".
            val members = ArrayList<Any?>(sizeOrDefault(sharedWith))
            for (email in sharedWith) {
                members.add(ValuePair(email as String, java.lang.Boolean.FALSE))
            }
            val invitations = ArrayList<Any?>(sizeOrDefault(invited))
            for (email in invited) {
                invitations.add(ValuePair(email as String, java.lang.Boolean.TRUE))
            }
            val everyone = CollectionOps.plus(members, invitations)
            var description: String? = null
            val row: AvatarRow?
            if (everyone.isEmpty()) {
                row = null
            } else {
                val shown = CollectionOps.take(3, everyone)
                val extra = everyone.size - 3
                row = AvatarRow(if (extra < 0) 0 else extra, shown)
            }
            if (row == null) {
                composer.startReplaceGroup(-1474539024)
            } else {
                composer.startReplaceGroup(-1474539023)
                val sharedList = secret.sharedWith
                val size = sharedList.size
                // The description names only accepted sharers: one gives "Shared with a", two give
                // "Shared with a and 1 other", three give "Shared with a and 2 others". With no
                // sharers it stays null, even when invitees are shown.
                if (size != 0) {
                    if (size != 1) {
                        if (size != 2) {
                            val others = sharedList.size - 1
                            description = "Shared with " + sharedList[0] + " and " + others + " others"
                        } else {
                            description = "Shared with " + sharedList[0] + " and 1 other"
                        }
                    } else {
                        description = "Shared with " + sharedList[0]
                    }
                }
                SharedAvatars(row, description, composer, 8)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1496164561)
        }
        composer.end(false)
        if (!broken) {
            composer.startReplaceGroup(-47560597)
            VaultWidgets.IconAction(
                AppIcons.copy, Helpers.concat("Copy password for ", secret.name), onCopy, false, null, composer,
                (dirty and 0x380) or 6, 24
            )
        } else {
            composer.startReplaceGroup(-1496164561)
        }
        composer.end(false)
        composer.end(true)
        // When the body ran, the restart block receives EmptyModifier.instance in place of the
        // passed modifier.
        modifierValue = base
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SecretRowRestart(secret, onOpen, onCopy, modifierValue, changedFlags)
    }
}

/**
 * Header row of a section: an icon chosen by the section kind, the title taking the spare width,
 * and the item count. The row's semantics come from a lambda set once and the true flag passed to
 * semantics.
 */
fun SectionHeader(title: String, section: SecretSection, icons: Map<String, *>, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(-1733551472)
    val dirty = changedFlags or (if (composer.changed(title)) 4 else 2) or
        (if (composer.changedInstance(section)) 32 else 16) or
        (if (composer.changedInstance(icons)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val verticalAlign = UiConstants.centerVertically
        val arrangement = SpacedArrangement(10.0f, MergedOps(0))
        val modifier = SizeModifiers.heightIn(
            ModifierOps.paddingSides(SizeModifiers.fillWidth, 16.0f, 16.0f, 16.0f, 4.0f),
            20.0f, Float.NaN
        )
        var semanticsSlot = composer.rememberedValue()
        if (semanticsSlot === Slots.EMPTY) {
            semanticsSlot = SemanticsSetup(9)
            composer.updateRememberedValue(semanticsSlot)
        }
        val headerModifier = SemanticsModifiers.semantics(modifier, true, semanticsSlot as ValueCallback)
        val policy = RowLayout.policy(arrangement, verticalAlign, composer, 54)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = UiNodes.materialize(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutElement.Constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(UiConstants.setMeasurePolicy, composer, policy)
        NodeUpdater.update(UiConstants.setLocals, composer, locals)
        NodeUpdater.update(UiConstants.setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        NodeUpdater.update(UiConstants.setModifier, composer, materialized)
        // Ordinal 0 shows the project badge with the icon stored under section.icon in icons, or
        // no icon when the key is null or has no entry; ordinal 1 shows no icon; ordinal 2 shows
        // the shared icon tinted with the header color.
        when (section.kind.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1654005800)
                val iconKey = section.icon
                VaultWidgets.ProjectBadge(
                    title, if (iconKey != null) icons[iconKey] as ProjectIcon? else null, 20.0f, null, composer,
                    (dirty and 0xe) or 0x180
                )
                composer.end(false)
            }
            1 -> {
                composer.startReplaceGroup(-1653998568)
                composer.end(false)
            }
            2 -> {
                composer.startReplaceGroup(265530581)
                val tint = ThemeColors.current(composer).header
                IconComposable.Icon(AppIcons.shared, null, SizeModifiers.size(EmptyModifier.instance, 20.0f), tint, composer, 438, 0)
                composer.end(false)
            }
            else -> {
                composer.startReplaceGroup(-1654007393)
                composer.end(false)
                MergedOps.noWhenBranch()
                return
            }
        }
        TextViews.Text(
            title, WeightModifier(1.0f, false), ThemeColors.current(composer).header, TextUnits.sp(14), null,
            FontWeightValue.medium, null, 0L, null, null, TextUnits.sp(20), 2, false, 1, 0, null, composer,
            (dirty and 0xe) or 0x186000, 25008, 239528
        )
        // The count is the number of secrets in the section, for example "7".
        val count = section.items.size.toString()
        TextViews.Text(
            count, null, ThemeColors.current(composer).muted, TextUnits.sp(14), null, null, null, 0L, null, null,
            TextUnits.sp(20), 0, false, 0, 0, null, composer, 24576, 48, 260074
        )
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = RestartBlock(title, section, icons, changedFlags, 15)
    }
}

/**
 * Queues effect as a side-effect op on the current change list, writing it into object slot 0 of
 * the pushed op.
 */
fun sideEffect(effect: Action, composer: UiComposer) {
    val ops = composer.changes.current.ops
    ops.push(ChangeOps.sideEffect)
    LayoutHelpers.putObject(ops, 0, effect)
}

/**
 * Label row showing a section title and a secret name in upper case, followed by a divider 1
 * thick; the divider is drawn even when label is null.
 */
fun SectionLabel(label: ValuePair?, composer: UiComposer, changedFlags: Int) {
    composer.startRestartGroup(1642716948)
    val dirty = changedFlags or (if (composer.changed(label)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fillWidth = SizeModifiers.fillWidth
        val columnPolicy = ColumnLayout.policy(Arrangements.top, UiConstants.start, composer, 0)
        val keyHash = composer.keyHash.hashCode()
        val locals = composer.currentLocals()
        val materialized = UiNodes.materialize(composer, fillWidth)
        composer.startReusableNode()
        val factory = LayoutElement.Constructor
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = UiConstants.setMeasurePolicy
        NodeUpdater.update(setPolicy, composer, columnPolicy)
        val setLocals = UiConstants.setLocals
        NodeUpdater.update(setLocals, composer, locals)
        val setKeyHash = UiConstants.setKeyHash
        NodeUpdater.update(setKeyHash, composer, keyHash)
        NodeUpdater.finishKeyHash(composer)
        val setModifier = UiConstants.setModifier
        NodeUpdater.update(setModifier, composer, materialized)
        val rowModifier = ModifierOps.paddingSides(SizeModifiers.heightIn(fillWidth, 18.0f, Float.NaN), 16.0f, 12.0f, 16.0f, 6.0f)
        val rowPolicy = RowLayout.policy(Arrangements.start, UiConstants.top, composer, 0)
        val rowKeyHash = composer.keyHash.hashCode()
        val rowLocals = composer.currentLocals()
        val rowMaterialized = UiNodes.materialize(composer, rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.update(setPolicy, composer, rowPolicy)
        NodeUpdater.update(setLocals, composer, rowLocals)
        Helpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer)
        NodeUpdater.update(setModifier, composer, rowMaterialized)
        if (label != null) {
            composer.startReplaceGroup(-703034290)
            val section = label.first as String
            val secretName = label.second as String
            val colorsLocal = ThemeLocals.colors
            val emphasis = TextSpan(
                (composer.consume(colorsLocal) as AppColors).primary, 0L, FontWeightValue.bold, null, null, null, null,
                0L, null, null, null, 0L, null, null, 65530
            )
            val builder = RichTextBuilder()
            val first = builder.push(emphasis)
            val locale = Locale.ROOT
            try {
                // Upper-casing with Locale.ROOT gives the same result under every device locale;
                // for example "i" becomes "I" even under a Turkish locale.
                builder.append(section.uppercase(locale))
            } finally {
                builder.pop(first)
            }
            // The name is added after an em dash only when it differs from the section title.
            // Example: ("Work", "Email") reads "WORK — EMAIL", while ("Work", "Work") reads
            // "WORK".
            if (!areEqual(secretName, section)) {
                builder.append(" \u2014 ")
                val second = builder.push(emphasis)
                try {
                    builder.append(secretName.uppercase(locale))
                } finally {
                    builder.pop(second)
                }
            }
            val text = builder.build()
            val fontSize = TextUnits.sp(12)
            val lineHeight = TextUnits.sp(16)
            val weight = FontWeightValue.semiBold
            val letterSpacing = TextUnits.spOf(0.72)
            val color = (composer.consume(colorsLocal) as AppColors).onSurfaceVariant
            val semanticsChanged = composer.changed(secretName) or composer.changed(section)
            var semanticsSlot = composer.rememberedValue()
            // The semantics lambda is built from both texts and rebuilt only when one of them
            // changes.
            if (semanticsChanged || semanticsSlot === Slots.EMPTY) {
                semanticsSlot = TextLambda(21, secretName, section)
                composer.updateRememberedValue(semanticsSlot)
            }
            val semantics = semanticsSlot as ValueCallback
            TextViews.RichText(
                text, SemanticsModifiers.semantics(EmptyModifier.instance, false, semantics), color, fontSize, weight,
                letterSpacing, lineHeight, 2, false, 1, 0, null, null, null, composer, 102260736, 25008, 501416
            )
        } else {
            composer.startReplaceGroup(-727605324)
        }
        composer.end(false)
        composer.end(true)
        UiNodes.Divider(null, 1.0f, ThemeColors.current(composer).divider, composer, 48, 1)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SharedLambda(changedFlags, 14, label)
    }
}

/**
 * Button variant with its own default flags: 2 for modifier, 4 for enabled and 0x10 for colors.
 * When the defaults group runs, the shape is always resolved from ButtonTokens.shape and the
 * padding is always ButtonStyles.textPadding; elevation and border go to Button as null.
 */
fun TextButton(
    onClick: Action,
    modifier: ContentFlags,
    enabled: Boolean,
    shape: OutlineShape,
    colors: ButtonPalette,
    padding: ContentPadding,
    content: ComposableBlock,
    composer: UiComposer,
    changedFlags: Int,
    defaultFlags: Int
) {
    composer.startRestartGroup(-1061374109)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    val modifierDefault = defaultFlags and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    val enabledDefault = defaultFlags and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        // The shape pair is marked 0x400 without comparing, and 0x6db0000 sets both bits for the
        // elevation, border, padding and remaining slots.
        dirty = dirty or 0x400
    }
    var colorsValue = colors
    if ((changedFlags and 0x6000) == 0) {
        val bits: Int
        if ((defaultFlags and 0x10) == 0) {
            bits = if (composer.changed(colors)) 16384 else 8192
        } else {
            bits = 8192
        }
        dirty = dirty or bits
    }
    var flags = dirty or 0x6db0000
    if ((0x30000000 and changedFlags) == 0) {
        flags = flags or (if (composer.changedInstance(content)) 536870912 else 268435456)
    }
    var enabledValue = enabled
    val paddingValue: ContentPadding
    val shapeValue: OutlineShape
    val modifierValue: ContentFlags
    if (composer.shouldExecute(flags and 1, (0x12492493 and flags) != 306783378)) {
        composer.startDefaults()
        val buttonFlags: Int
        if ((changedFlags and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            paddingValue = padding
            // Shape bits (0x1c00) are cleared before Button is called, and the colors bits are
            // cleared too (0xfc00 covers both pairs) when colors are defaulted.
            buttonFlags = if ((defaultFlags and 0x10) != 0) flags and 0xfc00.inv() else flags and 0x1c00.inv()
            modifierValue = modifier
            shapeValue = shape
        } else {
            var modifierArg = modifier
            if (modifierDefault != 0) {
                modifierArg = EmptyModifier.instance
            }
            if (enabledDefault != 0) {
                enabledValue = true
            }
            shapeValue = ShapeResolver.resolve(ButtonTokens.shape, composer)
            var computed = flags and 0x1c00.inv()
            if ((defaultFlags and 0x10) != 0) {
                colorsValue = ButtonStyles.textColors(composer.consume(ThemeLocals.colors) as AppColors)
                computed = flags and 0xfc00.inv()
            }
            buttonFlags = computed
            paddingValue = ButtonStyles.textPadding
            modifierValue = modifierArg
        }
        composer.endDefaults()
        Button(
            onClick, modifierValue, enabledValue, shapeValue, colorsValue, null, null, paddingValue, content, composer,
            buttonFlags and 0x7ffffffe, 0
        )
    } else {
        composer.skipToGroupEnd()
        modifierValue = modifier
        shapeValue = shape
        paddingValue = padding
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TextButtonRestart(
            onClick, modifierValue, enabledValue, shapeValue, colorsValue, paddingValue, content, changedFlags,
            defaultFlags
        )
    }
}

/**
 * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
 * first.equals(second) decides.
 */
fun areEqual(first: Any?, second: Any?): Boolean {
    if (first == null) {
        return second == null
    }
    return first.equals(second)
}

/**
 * Same behavior as mutableListOfArgs: a new empty ArrayList for no arguments, otherwise a new
 * ArrayList holding a copy of the arguments.
 */
fun arrayListOfArgs(vararg p0: Any?): ArrayList<Any?> {
    if (p0.size == 0) {
        return arrayListOf<Any?>()
    }
    else {
        return ArrayList<Any?>(ViewOfArray<Any?>(p0 as Array<Any?>, true))
    }
}

/**
 * Throws UnsupportedOperationException for null or any value that is not a ProjectIcon; otherwise
 * returns the icon's bitmap.
 */
fun asBitmap(image: ProjectIcon?): Bitmap {
    if (image !is ProjectIcon) {
        throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
    }
    return image.bitmap
}

/**
 * Marks the buffer read-only after checkMutable; an empty buffer is swapped for ByteBuffer2.EMPTY,
 * so callers get the given object back only when it has content.
 */
fun finishBuffer(p0: ByteBuffer2): ByteBuffer2 {
    p0.checkMutable()
    p0.readOnly = true
    if (p0.size > 0) {
        return p0
    }
    else {
        return ByteBuffer2.EMPTY
    }
}

/**
 * Accepts radix 2 through 36 inclusive; 1 or 37 throws an IllegalArgumentException that names the
 * range.
 */
fun checkRadix(radix: Int) {
    if (2 > radix || radix >= 37) {
        throw IllegalArgumentException("radix " + radix + " was not in valid range " + CloseRange(2, 36, 1))
    }
}

/**
 * A collection reports its real size; any other iterable gives 10, which the callers here use as a
 * starting capacity.
 */
fun sizeOrDefault(items: Iterable<*>): Int {
    return if (items is Collection<*>) items.size else 10
}

// Helpers the Java files call through this file's class.

/** Intrinsics.areEqual, as the Java files call it. */
fun equalsNullable(first: Any?, second: Any?): Boolean = first == second

/**
 * Same as equalsNullable: Kotlin == is true for two nulls and otherwise calls equals.
 */
fun equalsNullable1(first: Any?, second: Any?): Boolean = first == second

/** EmptyList, under the name DialogButtonContent calls it by. */
fun EmptySearchResult(searching: Boolean, onClearSearch: Action, composer: UiComposer, changedFlags: Int) =
    EmptyList(searching, onClearSearch, composer, changedFlags)
