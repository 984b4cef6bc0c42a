/*
 * Builds the app's screens and the helpers they lean on, all as static members of one companion.
 * root picks the sign-in, locked, startup-error or unlocked branch from the session's user state.
 * appShell then routes the unlocked user between the vault, projects, settings, editor and account
 * pages, which this same companion partly defines. Every screen function follows one protocol:
 * open a restart group, fold which arguments changed into a dirty mask, compose or skip, then
 * register a restart block that calls the function again with the same arguments. Per-screen state
 * (typed text, busy and error flags, a task scope) lives in cached values read in a fixed order,
 * and the submit helpers check busy and the input before handing work to launchTask. Beside them
 * sit small utilities for L* to ARGB math, centered and spaced placement, slot-table and
 * invalidation-list upkeep, coroutine context switching and link-host shortening.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.text.TextPaint
import android.view.View

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.Serializable
import java.net.URI
import java.util.UUID

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import uniffi.klavyn_ffi.Capabilities
import uniffi.klavyn_ffi.ProjectSummary
import uniffi.klavyn_ffi.Screen
import uniffi.klavyn_ffi.UiConstants
import uniffi.klavyn_ffi.UserSummary
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlin.coroutines.CoroutineContext as TaskContext
import kotlinx.coroutines.CoroutineStart as StartMode
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import unnamed.compose.StateFactory
import unnamed.Color as ColorValue
import unnamed.PermissionOrDocumentContract as ContractValue
import unnamed.SingletonContent as ContentLambda

/**
 * Only the companion's static members carry behaviour. An instance exists only as a subclass that
 * supplies the five abstract future-field updates declared at the end of the class.
 */
abstract class AppScreens {

    companion object {
        /**
         * Shared lambda, mode and arrangement instances, built once when the companion initialises
         * and handed to every caller that reads them.
         */
        @JvmField val lambdaZero = IndexedLambda(0)
        @JvmField val modeThree = ModeValue(3)
        @JvmField val topArrangement = StartArrangement()
        @JvmField val top = Arrangement.Top
        @JvmField val start = Arrangement.Start
        /**
         * Passed as the body column's arrangement in importScreen. alternateArrangement next to it
         * differs only in its tag.
         */
        @JvmField val centerArrangement = TaggedObject(17)
        @JvmField val alternateArrangement = TaggedObject(18)
        @JvmField val xyzToCam16Rgb: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )
        @JvmField val cam16RgbToXyz: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )
        /**
         * argbFromLstar multiplies its relative x, y and z by these three entries. So a relative y
         * of 1 becomes 100 before the ARGB conversion.
         */
        @JvmField val whitePointD65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)
        @JvmField val srgbToXyz: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )
        @JvmField val firstContent = ComposableBlock(-1310984050, false, ContentLambda(4))
        @JvmField val secondContent = ComposableBlock(119730966, false, PairLambda(17))
        /**
         * One holder instance and one 1-by-1 float pair, created at class load and shared by
         * everyone who reads them.
         */
        @JvmField val defaultHolder = HolderBox(HolderValue())
        @JvmField val unitPair = FloatPair(1.0f, 1.0f)
        /**
         * Four separate fields hold the same value, 6. Each is read on its own, so changing one
         * leaves the other three as they are.
         */
        @JvmField val gapSix = 6.0f
        @JvmField val insetSix = 6.0f
        @JvmField val gapEight = 8.0f
        @JvmField val spacingSix = 6.0f
        @JvmField val defaultSpec = SpecValue(2)
        @JvmField val defaultMapper = MapperLambda(19, InnerLambda(9))
        /**
         * A zero-length array, so every reader shares one instance instead of allocating an empty
         * trace each time.
         */
        @JvmField val emptyStackTrace: Array<StackTraceElement> = arrayOf()
        @JvmField val onSurfaceToken = ColorToken.OnSurface
        /**
         * onSurfaceAlias, onSurfaceSecond, onSurfaceThird, onSurfaceFourth and onSurfaceFifth form
         * a chain that ends at ColorToken.OnSurface. Each one is initialised from the field above
         * it, and companion fields initialise in the order written. Moving a link above the field
         * it copies would leave it null.
         */
        @JvmField val onSurfaceAlias = onSurfaceToken
        @JvmField val size20 = 20.0f
        @JvmField val primaryToken = ColorToken.Primary
        @JvmField val onSurfaceVariantToken = ColorToken.OnSurfaceVariant
        @JvmField val inversePrimaryToken = ColorToken.InversePrimary
        @JvmField val labelLargeToken = TypeToken.LabelLarge
        @JvmField val inverseSurfaceToken = ColorToken.InverseSurface
        @JvmField val size6 = 6.0f
        @JvmField val cornerExtraSmallToken = ShapeToken.CornerExtraSmall
        @JvmField val inverseOnSurfaceToken = ColorToken.InverseOnSurface
        /**
         * The same one-step copy as the onSurface chain, for InverseOnSurface. It must stay below
         * inverseOnSurfaceToken.
         */
        @JvmField val inverseOnSurfaceAlias = inverseOnSurfaceToken
        @JvmField val bodyMediumToken = TypeToken.BodyMedium
        @JvmField val size48 = 48.0f
        @JvmField val size68 = 68.0f
        @JvmField val surfaceToken = ColorToken.Surface
        @JvmField val opacityFull = 1.0f
        @JvmField val onSurfaceSecond = onSurfaceAlias
        /**
         * The disabled opacity, 0.38, appears three times as separate fields: here,
         * opacityDisabledSecond and opacityDisabledThird. opacityFaint is 0.12.
         */
        @JvmField val opacityDisabled = 0.38f
        @JvmField val onSurfaceThird = onSurfaceSecond
        @JvmField val opacityFaint = 0.12f
        @JvmField val onSurfaceFourth = onSurfaceThird
        @JvmField val opacityDisabledSecond = 0.38f
        @JvmField val surfaceContainerHighestToken = ColorToken.SurfaceContainerHighest
        @JvmField val opacityDisabledThird = 0.38f
        /**
         * surfaceContainerHighestAlias, surfaceContainerHighestSecond and
         * surfaceContainerHighestThird all chain back to SurfaceContainerHighest. Each must stay
         * below the field it reads.
         */
        @JvmField val surfaceContainerHighestAlias = surfaceContainerHighestToken
        @JvmField val onSurfaceFifth = onSurfaceFourth
        @JvmField val cornerFullToken = ShapeToken.CornerFull
        @JvmField val size28 = 28.0f
        @JvmField val onPrimaryToken = ColorToken.OnPrimary
        @JvmField val size24 = 24.0f
        @JvmField val onPrimaryContainerToken = ColorToken.OnPrimaryContainer
        /**
         * primaryAlias, cornerFullAlias and outlineAlias copy tokens declared earlier in the
         * companion, so they depend on that order too.
         */
        @JvmField val primaryAlias = primaryToken
        @JvmField val size40 = 40.0f
        @JvmField val size32 = 32.0f
        @JvmField val size2 = 2.0f
        @JvmField val cornerFullAlias = cornerFullToken
        @JvmField val size52 = 52.0f
        @JvmField val outlineToken = ColorToken.Outline
        @JvmField val outlineAlias = outlineToken
        @JvmField val size16 = 16.0f
        @JvmField val surfaceContainerHighestSecond = surfaceContainerHighestAlias
        @JvmField val surfaceContainerHighestThird = surfaceContainerHighestSecond
        /** The label of a tab: its option's name. */
        @JvmField val emptyTextStyle = ComposableBlock(-1417231690, false, TabLabel(0))
        /** The body of a page whose screen is not in the app yet. */
        @JvmField val emptyPage = ComposableBlock(-2036157520, false, TabLabel(1))

        /**
         * Meant to run after a block that used closeable, given that block's failure or null. It
         * never rethrows cause, so the caller still decides what to throw after this returns.
         */
        @JvmStatic
        fun closeFinally(closeable: Closeable, cause: Throwable?) {
            try {
                // A failure in close() is thrown when there is no cause. Otherwise it is handed to
                // attachSuppressed together with cause.
                closeable.close()
            } catch (closeError: Throwable) {
                if (cause == null) {
                    throw closeError
                }
                ErrorUtils.attachSuppressed(cause, closeError)
            }
        }

        /** Adds the nodes under [group] to [nodes]; each group record is five ints, its size at offset 3. */
        @JvmStatic
        fun collectNodes(reader: GroupReader, nodes: ArrayList<Any?>, group: Int) {
            // A node group contributes only its own node. The groups below a node are not walked,
            // so nested nodes are never collected twice.
            val isNode = reader.isNode(group)
            val groups = reader.groups
            if (isNode) {
                nodes.add(reader.node(group))
                return
            }
            // The size at offset 3 counts the group itself plus all its descendants, so group +
            // size is one past its last descendant. Example: group 10 with size 4 spans 10..13,
            // and end is 14.
            val end = groups[group * 5 + 3] + group
            var child = group + 1
            while (child < end) {
                collectNodes(reader, nodes, child)
                // Jumps over the child's whole subtree to its next sibling. A child at 11 with
                // size 2 moves the walk to 13, so grandchildren are reached only through the
                // recursive call.
                child += groups[child * 5 + 3]
            }
        }

        /** Deletes the files under a directory; the directory itself is kept. */
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                // A directory whose listing comes back null stops here with false, and none of its
                // entries are touched.
                val files = file.listFiles() ?: return false
                var allDeleted = true
                for (child in files) {
                    // The recursive call comes before && so that every child is attempted, even
                    // after an earlier one has failed.
                    allDeleted = deleteRecursively(child) && allDeleted
                }
                return allDeleted
            }
            // The result of delete is not inspected. A plain file yields true whatever happened,
            // so false comes only from a failed listing.
            file.delete()
            return true
        }

        /** Binary search by location; a miss returns -(insertion point + 1). */
        @JvmStatic
        fun findLocation(location: Int, list: List<*>): Int {
            // Assumes list is sorted by location, ascending, and holds only InvalidationEntry
            // items. Any other element fails the cast when the search reaches it.
            var high = list.size - 1
            var low = 0
            while (low <= high) {
                // ushr 1 halves the sum as an unsigned value, so the midpoint stays correct even
                // when low + high passes Int.MAX_VALUE.
                val mid = (low + high) ushr 1
                val comparison = CommonUtils.compareInts((list[mid] as InvalidationEntry).location, location)
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                // comparison is 0 here, so the entry at mid has exactly the wanted location. When
                // several entries share a location, whichever one the halving lands on first is
                // returned.
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            // After the loop, low is the insertion point. Returning -(low + 1) keeps a miss at
            // index 0 distinct from a hit. Example: entries at 5 and 9, searching 7: mid 0 moves
            // low to 1, mid 1 moves high to 0, and the result is -2.
            low++
            return -low
        }

        @JvmStatic
        fun hexIdentity(value: Any?): String {
            // Uses the identity hash, so a class that overrides hashCode still prints its
            // per-object value. The text is lowercase hex with no prefix or padding.
            return Integer.toHexString(System.identityHashCode(value))
        }

        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            // Outside 1..99 the conversion is skipped: each end returns one fixed ARGB value,
            // whatever the input's exact size.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            // fy is the intermediate of the L* formula, and its cube is relative luminance above
            // the threshold. Example: lstar 50 gives fy = 66 / 116 ≈ 0.569 and a cube ≈ 0.184.
            val fy = (lstar + 16.0f) / 116.0f
            // At or below 8 the linear branch applies instead of the cube. Example: lstar 8 gives
            // y = 8 / 903.2963 ≈ 0.00886.
            val y = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            // x and z choose their branch by the cube rather than by lstar. The threshold
            // 0.008856452 is crossed at fy ≈ 0.2069, which is lstar ≈ 8, so both tests split at
            // the same point.
            val aboveEpsilon = cube > 0.008856452f
            val x = if (aboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val z = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = whitePointD65
            // The relative values are scaled by the white point before the ARGB conversion.
            // Example: lstar 50 gives y ≈ 0.184 × 100 ≈ 18.4, the same value midGrayY returns.
            return ColorMath.argbFromXyz(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2])
        }

        @JvmStatic
        fun hasClickAction(node: SemanticNode): Boolean {
            // Reads the node's state property. A node whose value equals noneRole never counts as
            // clickable, even when it carries an action.
            val key = SemanticProperties.stateKey
            val config = node.config
            val value = config.getOrNull(key)
            // Either action key is enough. A node with neither key returns false, whatever its
            // state value.
            return !CommonUtils.areEqualObjects(value, UiDefaults.noneRole) &&
                (config.contains(SemanticActions.primaryAction) || config.contains(SemanticActions.secondaryAction))
        }

        /** Bit 1 of [mask] falls back to the empty context, bit 2 starts the task in the default mode. */
        @JvmStatic
        fun launchTask(scope: TaskScope, context: TaskContext?, block: Action2, mask: Int): StandaloneTask {
            // Bit 1 replaces context outright, so whatever the caller passed is dropped instead of
            // merged.
            var baseContext = context
            if ((mask and 1) != 0) {
                baseContext = NoContext.instance
            }
            // With bit 2 clear, the block starts undispatched on the calling thread and runs until
            // its first suspension. With it set, the block goes through the default start. Callers
            // in this class pass 3, which gives the empty context and the default start.
            val start: StartMode = if ((mask and 2) != 0) StartMode.DEFAULT else StartMode.UNDISPATCHED
            val newContext = CoroutineOps.newContext(scope, baseContext)
            val task: StandaloneTask = if (start == StartMode.LAZY) {
                LazyTask(newContext, block)
            } else {
                StandaloneTask(newContext, true)
            }
            // The task serves as both the receiver and the completion of block, so block's result
            // or failure completes the handle returned to the caller.
            task.startWith(start, task, block)
            return task
        }

        @JvmStatic
        fun withConfig(modifier: UiModifier, target: NodeTarget, handler: NodeHandler, settings: NodeSettings, flag: Boolean): UiModifier {
            // then keeps every element already in modifier ahead of the new ConfigElement. Callers
            // that chain more elements after this one keep their order too.
            return modifier.then(ConfigElement(target, handler, settings, flag))
        }

        /** An sRGB channel (0..255) as linear light in 0..100. */
        @JvmStatic
        fun linearized(component: Int): Float {
            // Example: 255 → 1.0 → 100. 10 → 0.0392, which is under the 0.04045 knee, → 0.0392 /
            // 12.92 × 100 ≈ 0.30.
            val normalized = component / 255.0f
            // Above the knee the 2.4 power curve applies. Example: 128 → 0.502 → ((0.502 + 0.055)
            // / 1.055)^2.4 ≈ 0.216 → 21.6.
            return (if (normalized <= 0.04045f) normalized / 12.92f
            else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        @JvmStatic
        fun withCallback(modifier: UiModifier, callback: Action1): UiModifier {
            // Wraps callback in a single CallbackElement appended after modifier's existing
            // elements.
            return modifier.then(CallbackElement(callback))
        }

        @JvmStatic
        fun placeCentered(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            // The leftover space is split evenly before and after the run. Items wider than
            // totalSize make it negative, and the run starts before 0. Example: totalSize 100,
            // sizes [10, 20]: consumed is 30, current is 35, positions are 35 and 45.
            var current = (totalSize - consumed) / 2.0f
            if (!reverse) {
                val length = sizes.size
                var position = 0
                while (index < length) {
                    val size = sizes[index]
                    // Each position is rounded from the running float rather than from a rounded
                    // previous one. Rounding error therefore never builds up along the run.
                    outPositions[position] = Math.round(current)
                    current += size.toFloat()
                    index++
                    position++
                }
            } else {
                // Reversed, the last index is placed first at the leading offset. Example: sizes
                // [10, 20] put index 1 at 35 and index 0 at 55. outPositions must be at least as
                // long as sizes, and its indices match sizes.
                var position = sizes.size - 1
                while (-1 < position) {
                    val size = sizes[position]
                    outPositions[position] = Math.round(current)
                    current += size.toFloat()
                    position--
                }
            }
        }

        @JvmStatic
        fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverse: Boolean) {
            // With no items, nothing is written to outPositions and the method returns at once.
            if (sizes.size != 0) {
                var index = 0
                var consumed = 0
                for (size in sizes) {
                    consumed += size
                }
                // gap spreads the leftover space between neighbours only. max(…, 1) avoids
                // dividing by zero for a single item. Example: total 100, sizes [10, 20, 10]:
                // leftover 60, gap 30, positions 0, 40 and 90.
                val gap = (totalSize - consumed).toFloat() / Math.max(sizes.size - 1, 1)
                // A single reversed item starts at gap, which then equals the whole leftover, so
                // it sits against the far end. A single unreversed item stays at 0.
                var current: Float = if (reverse && sizes.size == 1) gap else 0.0f
                if (!reverse) {
                    val length = sizes.size
                    var position = 0
                    while (index < length) {
                        val size = sizes[index]
                        outPositions[position] = Math.round(current)
                        current += size + gap
                        index++
                        position++
                    }
                } else {
                    // Reversed, the walk starts at the last index, so the last item lands at 0 and
                    // the first item at the far end.
                    var position = sizes.size - 1
                    while (-1 < position) {
                        val size = sizes[position]
                        outPositions[position] = Math.round(current)
                        current += size + gap
                        position--
                    }
                }
            }
        }

        /** Reads the whole content behind [uri] on the IO pool; null when it cannot be read. */
        @JvmStatic
        suspend fun readUriBytes(resolver: ContentResolver, uri: Uri): Serializable? {
            return try {
                // The read runs on the IO pool, not on the caller's dispatcher. The TaskLambda
                // body does the reading, and its result is cast to ByteArray.
                runWithContext(IoPool.io, TaskLambda(resolver, uri, null, 3)) as ByteArray
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            }
        }

        @JvmStatic
        fun toResult(state: Any?): Any? {
            // Turns the failed-state wrapper into a failure result that carries its cause. Every
            // other state, null included, passes through unchanged.
            return if (state is FailedState) CoroutineOps.failureOf(state.cause) else state
        }

        @JvmStatic
        fun clearSlot(writer: SlotEditor, group: Int, expected: Any?) {
            // The slot is emptied before the check. So even on a mismatch, the slot is already
            // cleared by the time fail is called.
            val index = writer.slotIndex(group)
            val slots = writer.slots
            val previous = slots[index]
            slots[index] = ComposerConsts.empty
            // An identity check, not an equality check: an equal but distinct object still counts
            // as out of sync.
            if (expected === previous) {
                return
            }
            RuntimeChecks.fail("Slot table is out of sync (expected " + expected + ", got " + previous + ")")
        }

        @JvmStatic
        fun removeLocationsInRange(list: MutableList<Any?>, start: Int, end: Int) {
            // Starts at the first entry at or after start. A miss returns -(p + 1), and the two
            // steps below turn that back into p. Example: -3 → -2 → 2.
            var index = findLocation(start, list)
            if (index < 0) {
                index++
                index = -index
            }
            // Entries are sorted, so removal stops at the first location that is not below end.
            // start is inclusive and end is exclusive. Removing at a fixed index lets the next
            // entry slide into place.
            while (index < list.size && (list[index] as InvalidationEntry).location < end) {
                list.removeAt(index)
            }
        }

        /** The host (and port) of [text] as a link, shortened from the front; the trimmed text when it has no host. */
        @JvmStatic
        fun displayHost(text: String): String? {
            var host: String?
            try {
                // Parses the trimmed text. Malformed input throws and falls into the catch, which
                // ends the same way as text without a host.
                val uri = URI(TextUtil.trimmed(text).toString())
                host = uri.host
                if (host != null) {
                    // The port is appended only when the text has one. URI.port is -1 when none is
                    // given, so "host" stays bare.
                    if (uri.port >= 0) {
                        host = host + ":" + uri.port
                    }
                } else {
                    host = null
                }
            } catch (e: Exception) {
                host = null
            }
            // Without a host, the trimmed text is returned whole, at any length.
            if (host == null) {
                host = TextUtil.trimmed(text).toString()
            } else {
                // max is 30. The decrement below leaves room for the leading ellipsis, so a
                // shortened host is 30 characters in all: the ellipsis plus the host's last 29.
                var max = Math.max(2, 30)
                if (host.length > max) {
                    if (--max < 0) {
                        Checks.illegalArgument(Helpers.messageWithNumber("Requested character count ", max, " is less than zero."))
                        return null
                    }
                    val length = host.length
                    // Keeps the end of the host, where the domain and any port sit. Example: a
                    // 40-character host keeps substring(11), characters 11..39, behind the
                    // ellipsis.
                    host = "\u2026" + host.substring(length - (if (max > length) length else max))
                }
            }
            return host
        }

        @JvmStatic
        fun setAlphaFraction(paint: TextPaint, alpha: Float) {
            var value = alpha
            // NaN leaves the paint's alpha as it was. Any other value is clamped to 0..1 first.
            if (!value.isNaN()) {
                if (value < 0.0f) {
                    value = 0.0f
                }
                // Example: 0.5 × 255 = 127.5, which rounds to 128. 1.7 clamps to 1 and gives 255,
                // and -2 clamps to 0.
                paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255.0f)
            }
        }

        @JvmStatic
        fun toDebugString(frame: ContinuationFrame): String {
            // A dispatched frame uses its own description and is returned without the identity
            // suffix.
            if (frame is DispatchedFrame) {
                return frame.toString()
            }
            // toString on an arbitrary frame may throw. The failure is captured as a result value
            // here instead of escaping the method.
            val result: Any = try {
                frame.toString() + "@" + hexIdentity(frame)
            } catch (e: Throwable) {
                FailureResult(e)
            }
            // When toString failed, the class name plus the identity hash stand in for it.
            // Otherwise the captured string is returned.
            return (if (ResultOps.exceptionOf(result) != null)
                StringBuilder(frame.javaClass.name).append('@').append(hexIdentity(frame)).toString()
            else result) as String
        }

        @JvmStatic
        fun withToggle(modifier: UiModifier, value: Boolean, enabled: Boolean, role: SemanticRole?, onValueChange: Action1): UiModifier {
            return modifier.then(ToggleElement(value, null, true, enabled, role, onValueChange))
        }

        /** Runs [block] in the current context combined with [context], suspending until it completes. */
        @JvmStatic
        suspend fun runWithContext(context: TaskContext, block: Action2): Any? =
            suspendCoroutineUninterceptedOrReturn sc@{ continuation ->
                val oldContext = continuation.context
                // The fold over context decides how the two contexts merge: either a plain
                // combine, or foldCopies over old and new.
                val newContext = if (!(context.foldWith(PairLambda(28), false) as Boolean)) {
                    oldContext.combine(context)
                } else {
                    CoroutineOps.foldCopies(oldContext, context, false)
                }
                // Checked on the merged context before any of the three paths below starts block.
                CoroutineOps.ensureActive(newContext)
                // First path: the merged context is the caller's own, so block runs right here
                // under a scoped task that completes continuation.
                if (newContext === oldContext) {
                    val scoped = ScopedTask(continuation, newContext)
                    return@sc StartOps.startUndispatched(scoped, true, scoped, block)
                }
                val key = UiDefaults.interceptorKey
                // Second path: the interceptor differs, so block must run through the new
                // dispatcher, and the caller may have to suspend until it finishes.
                if (!CommonUtils.areEqualObjects(newContext.lookup(key), oldContext.lookup(key))) {
                    val dispatched = DispatchedTask(continuation, newContext)
                    try {
                        // createTask builds the coroutine for block. intercepted wraps it for
                        // newContext's dispatcher, and resumeCancellable with Unit starts it
                        // there.
                        DispatchOps.resumeCancellable(TaskOps.intercepted(TaskOps.createTask(dispatched, dispatched, block)), UnitValue.instance)
                    } catch (e: Throwable) {
                        // A failure while starting is unwrapped once, handed to the dispatched
                        // task as its result, and then rethrown to the caller.
                        var cause = e
                        if (cause is WrappedError) {
                            cause = cause.inner
                        }
                        dispatched.resumeWith(FailureResult(cause))
                        throw cause
                    }
                    // 0 = undecided, 1 = suspended, 2 = already resumed
                    do {
                        // The state is read volatile on each round. If the swap from 0 to 1 loses
                        // a race with completion, the loop reads the new state and takes the
                        // matching branch.
                        val unsafe = UnsafeHolder.unsafe
                        val offset = DispatchedTask.stateOffset
                        val state = unsafe.getIntVolatile(dispatched, offset)
                        if (state != 0) {
                            // State 2 means block finished before this thread could suspend. Its
                            // result is returned directly, and a failed state rethrows its cause.
                            if (state == 2) {
                                val result = UiExtras.unboxState(dispatched.state())
                                if (result is FailedState) {
                                    throw result.cause
                                }
                                return@sc result
                            }
                            // State 1 at this point would mean the task was already marked
                            // suspended, which this path treats as illegal.
                            AlignSpec.illegalState("Already suspended")
                            return@sc null
                        }
                    } while (!unsafe.compareAndSwapInt(dispatched, offset, 0, 1))
                    // Winning the swap marks the task suspended. continuation is resumed later,
                    // when the dispatched task completes.
                    return@sc SuspendMarker.COROUTINE_SUSPENDED
                }
                // Third path: same interceptor, different context elements. block starts
                // undispatched, with the thread context switched for its first stretch and
                // restored in finally, even when block throws.
                val undispatched = UndispatchedTask(newContext, continuation)
                val taskContext = undispatched.taskContext
                val previous = SharedOps.updateThreadContext(taskContext, null)
                try {
                    StartOps.startUndispatched(undispatched, true, undispatched, block)
                } finally {
                    SharedOps.restoreThreadContext(taskContext, previous)
                }
            }

        @JvmStatic
        suspend fun runWithThreadContext(context: TaskContext, value: Any?, threadMarker: Any?, block: Action2?): Any? {
            // The thread context is swapped in before block starts and restored in finally,
            // whether block returns, suspends or throws.
            val previous = SharedOps.updateThreadContext(context, threadMarker)
            try {
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val frame = FrameContinuation(continuation, context)
                    if (block == null) {
                        TaskOps.invokeWrapped(block, value, frame)
                    } else {
                        // block receives the frame as its continuation, so its result, or its
                        // later resumption, reaches continuation through the frame.
                        block.call(value, frame)
                    }
                }
            } finally {
                SharedOps.restoreThreadContext(context, previous)
            }
        }

        /** Relative luminance (Y) of mid grey, L* = 50. */
        @JvmStatic
        fun midGrayY(): Float {
            // 0.5689655… is (50 + 16) / 116, the fy that argbFromLstar derives for lstar 50. Cubed
            // and scaled by 100, it gives ≈ 18.42.
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        /**
         * The app's screen, chosen by who the session has: the sign-in screens, the locked vault,
         * the unlocked user's pages, or why the app could not start. The screen shown is reported
         * to the vault on each change, the toaster's message shows over it, and the theme's mode
         * (or the system's, when it follows it) decides light or dark.
         */
        @JvmStatic
        fun root(session: AccountModel, theme: SettingsAppearance, composer: UiComposer, changed: Int) {
            // Each screen function here runs in this frame: beginRestart opens a group under a
            // fixed key, and the body composes or skips. endRestart then returns a scope that
            // stores how to call the function again.
            composer.beginRestart(-1154734185)
            // Each parameter owns a three-bit slot above bit 0: session has bits 1–3 and theme has
            // bits 4–6. A changed reference sets 4 or 32, and an unchanged one sets 2 or 16.
            val dirty = changed or (if (composer.changedRef(session)) 4 else 2) or (if (composer.changedRef(theme)) 32 else 16)
            // The masked value equals 18 only when bit 0 is clear and both slots read unchanged,
            // and only then is skipping offered. Example: changed 0 with session and theme the
            // same gives dirty = 2 | 16 = 18, and 18 & 0x13 = 18.
            if (composer.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
                // The user's state picks which branch below composes, and the appearance mode
                // picks light or dark.
                val user = StateHelpers.collectState(session.user, composer).value as InitialUser
                val mode = StateHelpers.collectState(theme.mode, composer).value as AppearanceMode
                // The night bits of uiMode count only when the mode is System. Dark always gives
                // dark, and any other mode gives light.
                val uiMode = (composer.readLocal(AndroidLocals.context) as Context).resources.configuration.uiMode
                val dark = mode == AppearanceMode.Dark ||
                    (mode == AppearanceMode.System && (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                // The vault model and the toaster live as long as the root: the screens share them.
                var modelCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                // cachedValue takes no key: each call reads the next cached slot in order. The
                // model is built on first composition and read back afterwards. Adding, removing
                // or reordering these cached reads would hand one value to the wrong variable.
                if (modelCached === empty) {
                    modelCached = VaultModel(session)
                    composer.storeCached(modelCached)
                }
                val model = modelCached as VaultModel
                var toasterCached = composer.cachedValue()
                if (toasterCached === empty) {
                    toasterCached = SessionModel()
                    composer.storeCached(toasterCached)
                }
                val toaster = toasterCached as SessionModel
                // The launch notice goes only to the locked screen. The other branches do not read
                // it.
                val notice = StateHelpers.collectState(session.launchState, composer).value as String?
                composer.startProviders(arrayOf(ThemeLocals.darkTheme.provides(dark)))
                // Each state has its own group, so switching between them drops the other's slots.
                when (user) {
                    is Unlocked -> {
                        // Unlocked: session's bits 1–3 move up three places to bits 4–6, the slot
                        // session holds in appShell. appShell's other slots start at 0, so it
                        // compares those arguments itself.
                        composer.beginReplace(-1331713553)
                        appShell(user.user, session, model, toaster, composer, (dirty shl 3) and 0x70)
                    }
                    is Locked -> {
                        composer.beginReplace(-1331711380)
                        // Keyed by Screen.LOCK, so the effect runs once on entering the locked
                        // state and not again while the user stays locked.
                        CommonUtils.launchedEffect(ScreenRecord(session, Screen.LOCK, null), composer, Screen.LOCK)
                        // dirty and 0xe passes session's own slot through, as the first argument's
                        // slot of showVaultLocked.
                        AuthScreensKt.showVaultLocked(session, user.email, notice, composer, dirty and 0xe)
                    }
                    is Broken -> {
                        composer.beginReplace(-1331709140)
                        // Passes 0, so showStartupError compares reason itself instead of relying
                        // on root's bits.
                        AuthScreensKt.showStartupError(user.reason, composer, 0)
                    }
                    else -> {
                        composer.beginReplace(-1331706956)
                        // Any other user state, the signed-out one included, shows account entry
                        // and reports SIGN_IN once.
                        CommonUtils.launchedEffect(ScreenRecord(session, Screen.SIGN_IN, null), composer, Screen.SIGN_IN)
                        AuthScreensKt.showAccountEntry(session, composer, dirty and 0xe)
                    }
                }
                // Closes the replace group of whichever branch ran, then the provider. The banner
                // below therefore lies outside the darkTheme provider.
                composer.closeGroup(false)
                composer.endProviders()
                val message = StateHelpers.collectState(toaster.current, composer).value as String?
                if (message != null) {
                    composer.beginReplace(-1331701329)
                    AppWidgets.statusBanner(StatusKind.Info, message, EmptyModifier.instance, null, false, composer, 0, 24)
                    // Keyed by message: a new message restarts the timer, while the same message
                    // kept across recompositions does not.
                    CommonUtils.launchedEffect(ToastTimer(toaster, null), composer, message)
                } else {
                    // An empty replace group keeps the group structure the same shape whether or
                    // not a banner is showing.
                    composer.beginReplace(-1331699486)
                }
                composer.closeGroup(false)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                // The restart block is built with the original changed, not dirty, so a restart
                // compares session and theme afresh.
                restart.restartBlock = RootRestart(session, theme, null, null, changed, 0)
            }
        }

        /**
         * The unlocked user's pages: the route (kept across recreation, new for another user), its
         * page, and the tab row of the top-level pages; back goes to the route's parent.
         */
        @JvmStatic
        fun appShell(user: UserSummary, session: AccountModel, model: VaultModel, toaster: SessionModel, composer: UiComposer, changed: Int) {
            composer.beginRestart(1866201730)
            // Four slots: user uses bits 1–3, session 4–6, model 7–9 and toaster 10–12. 0x493
            // picks bit 0 plus each slot's unchanged bit, and 1170 = 2 + 16 + 128 + 1024 is the
            // all-unchanged value.
            val dirty = changed or (if (composer.changedRef(user)) 4 else 2) or (if (composer.changedRef(session)) 32 else 16) or
                (if (composer.changedRef(model)) 256 else 128) or (if (composer.changedRef(toaster)) 2048 else 1024)
            if (composer.shouldCompose(dirty and 1, (dirty and 0x493) != 1170)) {
                var initCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (initCached === empty) {
                    initCached = RouteLambda(null, null, 4)
                    composer.storeCached(initCached)
                }
                // Keyed by the user's email. The saved route survives recreation, while a
                // different email starts again from the initial lambda's route.
                val routeState = StateHelpers.rememberSaved(arrayOf(user.email), initCached as Action0, composer) as MutableBox
                val route = routeState.value as Route
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    // The scope is created once and shared by every action built below, so all of
                    // their tasks run under it.
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                // Keyed by route, so each route change reports route.screen once.
                CommonUtils.launchedEffect(ScreenRecord(session, route.screen, null), composer, route)
                // The list is loaded once for the user; pages refresh it after their changes.
                CommonUtils.launchedEffect(VaultStateContinuation(0, model) as Action2, composer, user.email)
                // Keyed by email alone: moving between routes does not restart the idle check.
                CommonUtils.launchedEffect(IdleCheck(session, null), composer, user.email)
                val backChanged = composer.changedRef(routeState)
                var backCached = composer.cachedValue()
                // The back lambda is rebuilt whenever routeState is a different box, so it never
                // writes into a stale one.
                if (backChanged || backCached === empty) {
                    backCached = RouteLambda(routeState, null, 1)
                    composer.storeCached(backCached)
                }
                val onBack = backCached as Action0
                // Back is intercepted on every route except the vault itself, where the handler is
                // disabled.
                PaddingOps.backHandler(route != Route.Vault, onBack, composer, 0, 0)
                val columnPolicy = ColumnOps.columnPolicy(topArrangement, UiDefaults.startAlign, composer, 0)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, SizeOps.fillSize)
                // The node protocol used throughout this class: beginNode, create or reuse the
                // layout node, then set policy, locals, key hash and modifier in that order before
                // any child composes. The matching closeGroup(true) ends the node.
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(NodeFactories.factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(UiDefaults.setPolicy, composer, columnPolicy)
                NodeOps.set(UiDefaults.setLocals, composer, locals)
                NodeOps.set(UiDefaults.setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                NodeOps.set(UiDefaults.setModifier, composer, materialized)
                // One state read serves every route: secrets, projects and invites all come from
                // model.requests.
                val state = StateHelpers.collectState(model.requests, composer).value as VaultState
                when (route) {
                    Route.Vault -> {
                        // Each route has its own replace-group key. Cached values read inside a
                        // branch belong to that branch, so leaving a route drops them and
                        // returning starts from fresh state.
                        composer.beginReplace(-1018414455)
                        val refreshing = StateHelpers.collectState(model.refreshing, composer).value as Boolean
                        val error = StateHelpers.collectState(model.errorFlow, composer).value as VaultError?
                        val navChanged = composer.changedRef(routeState)
                        var openCached = composer.cachedValue()
                        if (navChanged || openCached === empty) {
                            openCached = RouteLambda(routeState, null, 2)
                            composer.storeCached(openCached)
                        }
                        var refreshCached = composer.cachedValue()
                        if (refreshCached === empty) {
                            // The refresh action and the vault actions are created once and never
                            // rebuilt, even if model or toaster change later.
                            refreshCached = RefreshAction(scope, model)
                            composer.storeCached(refreshCached)
                        }
                        var actionsCached = composer.cachedValue()
                        if (actionsCached === empty) {
                            actionsCached = VaultActions(scope, model, toaster)
                            composer.storeCached(actionsCached)
                        }
                        // The cached lambdas are passed alongside fresh RouteLambda instances,
                        // which are built again on every composition.
                        VaultScreen(
                            state, user, model, actionsCached as VaultActions, refreshing, error, refreshCached as Action0,
                            openCached as Action1, RouteLambda(routeState, Route.Editor(null), 0),
                            RouteLambda(routeState, Route.Invitations, 0), RouteLambda(routeState, Route.Import, 0), composer, 0
                        )
                    }
                    Route.Projects -> {
                        composer.beginReplace(-1018410280)
                        // Passes 0, so projectsScreen compares all four of its arguments itself.
                        projectsScreen(state.projects, model, session, toaster, composer, 0)
                    }
                    Route.Invitations -> {
                        composer.beginReplace(-1018409400)
                        @Suppress("UNCHECKED_CAST")
                        InvitationsKt.InvitationList(state.invites as List<uniffi.klavyn_ffi.InviteView>, model, toaster, composer as xh0, 0)
                    }
                    Route.Account -> {
                        composer.beginReplace(-1018409000)
                        // The theme comes from the application object, so the app must be a
                        // KlavynApplication, or this cast throws.
                        val theme = ((composer.readLocal(AndroidLocals.context) as Context).applicationContext as com.klavyn.app.KlavynApplication).theme
                        SettingsScreenKt.SettingsScreen(
                            user, session, model, theme, toaster, RouteLambda(routeState, Route.SignOutOthers, 0),
                            RouteLambda(routeState, Route.ChangePassphrase, 0), RouteLambda(routeState, Route.Invitations, 0),
                            RouteLambda(routeState, Route.Projects, 0), RouteLambda(routeState, Route.Import, 0),
                            RouteLambda(routeState, Route.Export, 0), RouteLambda(routeState, Route.GoogleSignIn(false), 0), composer, 0
                        )
                    }
                    is Route.Detail -> {
                        composer.beginReplace(-1018408800)
                        // A secret that has left the list (deleted, access revoked) goes back to the list.
                        val secret = state.secrets.firstOrNull { it.id == route.secretId }
                        if (secret == null) {
                            onBack()
                        } else {
                            // Without server constants, the reveal delay falls back to 30 seconds.
                            val revealSecs = session.constants?.revealHideAfterSecs?.toInt() ?: 30
                            SecretComponents.showSecretDetail(
                                secret, user, state.projects, model, revealSecs, toaster, onBack,
                                RouteLambda(routeState, Route.Editor(secret.id), 0), composer, 0
                            )
                        }
                    }
                    is Route.Editor -> {
                        composer.beginReplace(-1018408600)
                        // A null secretId and an id no longer in the list both give editing =
                        // null.
                        val editing = state.secrets.firstOrNull { it.id == route.secretId }
                        SecretEditorKt.SecretEditForm(editing, state.projects, model, session, toaster, onBack, RouteLambda(routeState, null, 2), composer, 0)
                    }
                    Route.Import -> {
                        composer.beginReplace(-1018408500)
                        ImportScreen(model, session, model) { onBack() }
                    }
                    Route.Export -> {
                        composer.beginReplace(-1018408450)
                        ExportScreen(model, session) { onBack() }
                    }
                    Route.ChangePassphrase -> {
                        composer.beginReplace(-1018408400)
                        changePassphrasePage(user, model, session, toaster, onBack, composer, 0)
                    }
                    is Route.GoogleSignIn -> {
                        composer.beginReplace(-1018408200)
                        googleSignInPage(user, route.signedOutOthers, model, session, toaster, onBack, composer, 0)
                    }
                    Route.SignOutOthers -> {
                        composer.beginReplace(-1018408000)
                        signOutOthersPage(model, session, toaster, onBack, RouteLambda(routeState, null, 5), composer, 0)
                    }
                    else -> {
                        composer.beginReplace(-1018407791)
                        // Routes without a page of their own get a placeholder page titled with
                        // the route's title, with emptyPage as its body. Defaults 8 marks actions
                        // as defaulted, so emptyActions fills the top bar.
                        settingsPage(route.title, onBack, false, null, null, emptyPage, composer, 0, 8)
                    }
                }
                composer.closeGroup(false)
                // The tab row shows on the vault and on every route whose parent is the vault.
                // Route.tabs are the options, and route is the selected one.
                if (route.parent == Route.Vault || route == Route.Vault) {
                    composer.beginReplace(-1018403170)
                    val tabChanged = composer.changedRef(routeState)
                    var tabCached = composer.cachedValue()
                    if (tabChanged || tabCached === empty) {
                        tabCached = RouteLambda(routeState, null, 3)
                        composer.storeCached(tabCached)
                    }
                    AppWidgets.TabRow(Route.tabs, route, tabCached as Action1, SizeOps.fillWidth, 0.0f, emptyTextStyle, composer, 0)
                } else {
                    composer.beginReplace(-1018399633)
                }
                composer.closeGroup(false)
                // Composed after the route's page and the tab row but before closeGroup(true), so
                // it sits inside the page column.
                TelemetryPrompt.show(session, composer)
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = RootRestart(user, session, model, toaster, changed, 1)
            }
        }

        /** launch, under the names the Java files call it by. */
        @JvmStatic
        fun launch(scope: TaskScope, context: TaskContext?, block: Action2, mask: Int): StandaloneTask =
            launchTask(scope, context, block, mask)

        @JvmStatic
        fun launchIn(scope: TaskScope, context: TaskContext?, block: Action2, mask: Int): StandaloneTask =
            launchTask(scope, context, block, mask)

        /** readUriBytes, under the names the Java files call it by. */
        @JvmStatic
        suspend fun readFileBytes(resolver: ContentResolver, uri: Uri): Serializable? = readUriBytes(resolver, uri)

        @JvmStatic
        suspend fun execute(resolver: ContentResolver?, uri: Uri?): Serializable? = readUriBytes(resolver!!, uri!!)

        @JvmStatic
        fun importScreen(content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.beginRestart(583576524)
            // content is never compared here, so only the caller's bits in changed can allow a
            // skip.
            if (composer.shouldCompose(changed and 1, (changed and 0x13) != 18)) {
                val fill = SizeOps.fillSize
                // The outer column fills the screen inside the page insets.
                val modifier = LayoutOps.insetsPadding(fill, NodeOps.insets(composer).pageInsets)
                val columnPolicy = ColumnOps.columnPolicy(topArrangement, UiDefaults.startAlign, composer, 0)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, modifier)
                composer.beginNode()
                val inserting = composer.isInserting
                val factory = NodeFactories.factory
                if (inserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setPolicy
                NodeOps.set(setPolicy, composer, columnPolicy)
                val setLocals = UiDefaults.setLocals
                NodeOps.set(setLocals, composer, locals)
                val setHash = UiDefaults.setHash
                NodeOps.set(setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                val setModifier = UiDefaults.setModifier
                NodeOps.set(setModifier, composer, materialized)
                // A top bar titled Import with no back lambda.
                AppWidgets.topBar("Import", null, false, false, null, composer, 54, 28)
                val centerHorizontal = UiDefaults.centerHorizontal
                // Body column: weight 1 takes the height left under the top bar. It scrolls
                // vertically and carries the 32 and 64 paddings inside the content insets.
                val bodyModifier = LayoutOps.insetsPadding(
                    PaddingOps.paddingEach(
                        PaddingOps.paddingAxes(
                            SharedOps.verticalScroll(WeightElement(1.0f, true).then(SizeOps.fillWidth), SharedOps.rememberScroll(composer)),
                            32.0f, 0.0f, 2
                        ),
                        0.0f, 0.0f, 0.0f, 64.0f, 7
                    ),
                    NodeOps.insets(composer).contentInsets
                )
                // Children of the body column are arranged by centerArrangement and centered
                // horizontally.
                val bodyPolicy = ColumnOps.columnPolicy(centerArrangement, centerHorizontal, composer, 54)
                val bodyHashCode = composer.groupKeyHash.hashCode()
                val bodyLocals = composer.localsMap()
                val bodyMaterialized = UiExtras.materialize(composer, bodyModifier)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(setPolicy, composer, bodyPolicy)
                NodeOps.set(setLocals, composer, bodyLocals)
                Helpers.setKeyHash(bodyHashCode, composer, setHash, composer)
                NodeOps.set(setModifier, composer, bodyMaterialized)
                content.render(ColumnScopeObj.instance, composer, 54)
                // Two closes: first the body column node, then the page column node.
                composer.closeGroup(true)
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = ContentRestart(content, changed, 3)
            }
        }

        /** Asks for the project's name typed out before deleting it. */
        @JvmStatic
        fun deleteProjectDialog(summary: ProjectSummary, model: VaultModel, maxNameLength: Int, onDeleted: Action0, onDismiss: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestart(2338986)
            // A slot the caller already filled, with non-zero bits, is trusted as is. The composer
            // is asked only when the caller left that slot at 0. Example: changed with 6 in bits
            // 1–3 skips the summary compare.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedRef(summary)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedRef(model)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(maxNameLength)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedRef(onDeleted)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedRef(onDismiss)) 16384 else 8192)
            }
            // 0x2493 covers bit 0 and the unchanged bit of five slots. 9362 = 2 + 16 + 128 + 1024
            // + 8192 is the value with every slot unchanged.
            if (composer.shouldCompose(dirty and 1, (dirty and 0x2493) != 9362)) {
                var typedCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (typedCached === empty) {
                    // The typed name starts empty each time the dialog enters composition. It is
                    // cached, not saved, so it does not survive recreation.
                    typedCached = StateFactory.mutableState("")
                    composer.storeCached(typedCached)
                }
                val typed = typedCached as MutableBox
                var busyCached = composer.cachedValue()
                if (busyCached === empty) {
                    busyCached = StateFactory.mutableState(false)
                    composer.storeCached(busyCached)
                }
                val busy = busyCached as MutableBox
                var errorCached = composer.cachedValue()
                if (errorCached === empty) {
                    errorCached = StateFactory.mutableState(null)
                    composer.storeCached(errorCached)
                }
                val error = errorCached as MutableBox
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val typedName = typed.value as String
                val name = summary.name
                val normalized = NameMatcher.normalize(name)
                // Both sides are normalised. An empty normalised name never matches, so such a
                // project cannot be confirmed here.
                val matches = normalized.length > 0 && NameMatcher.normalize(typedName) == normalized
                // Only the font weight is set in this style. The other fields are left at their
                // empty values.
                val style = TextStyleSpec(0L, 0L, FontWeights.emphasis, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)
                val containerColor = palette.dialogColor
                // onDismiss's slot reads 4 (16384 in place) only when it changed, and the guarded
                // dismiss is then rebuilt around the new lambda.
                val dismissChanged = (dirty and 0xe000) == 16384
                var dismissCached = composer.cachedValue()
                if (dismissChanged || dismissCached === empty) {
                    dismissCached = GuardedDismiss(onDismiss, busy, 6)
                    composer.storeCached(dismissCached)
                }
                // The confirm block carries exactly confirmDeleteProject's arguments, matches
                // among them, and the body block also receives the typed state and the name limit.
                SharedOps.alertDialog(
                    dismissCached as Action0,
                    ComposeOps.rememberLambda(1356145906, DialogPartLambda(scope, onDeleted, busy, error, model, summary, matches), composer),
                    null,
                    ComposeOps.rememberLambda(-431723916, CancelButtonContent(onDismiss, busy, 1), composer),
                    null,
                    UiExtras.deleteTitle,
                    ComposeOps.rememberLambda(1181438647, DeleteDialogBody(palette, style, summary, maxNameLength, matches, scope, model, onDeleted, typed, busy, error), composer),
                    null, containerColor, 0L, 0L, 0L, null, composer, 1772592, 16020
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = DeleteDialogRestart(summary, model, maxNameLength, onDeleted, onDismiss, changed)
            }
        }

        @JvmStatic
        fun confirmDeleteProject(scope: TaskScope, onDeleted: Action0, busy: MutableBox, error: MutableBox, model: VaultModel, summary: ProjectSummary, matches: Boolean) {
            // A second press while the delete is running is ignored.
            if (busy.value as Boolean) {
                return
            }
            // A mismatch sets an error that names the project and starts nothing.
            if (!matches) {
                error.value = "That is not the whole name. Type " + summary.name + " exactly, or cancel."
                return
            }
            // busy is set before launch, so a tap arriving before the task starts is still
            // ignored. The task receives busy and error together with model, summary and
            // onDeleted.
            busy.value = true
            error.value = null
            // Mask 3: the empty context and the default start, as in every submit helper here.
            launchTask(scope, null, DeleteProjectTask(model, onDeleted, summary, busy, error, null, 8), 3)
        }

        @JvmStatic
        fun dialogHost(onDismiss: Action0, options: DialogOptions, content: ComposableBlock, composer: UiComposer, changed: Int) {
            composer.beginRestart(826668973)
            val dirty = changed or (if (composer.changedRef(onDismiss)) 4 else 2) or (if (composer.changedObj(options)) 32 else 16)
            if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
                val view = composer.readLocal(AndroidLocals.view) as View
                val density = composer.readLocal(UiLocals.density) as DensityInfo
                val layoutDirection = composer.readLocal(UiLocals.layoutDirection) as LayoutDir
                val parent = CommonUtils.rememberParentContext(composer)
                val currentContent = StateFactory.rememberUpdated(content, composer)
                val noKeys = arrayOfNulls<Any>(0)
                var idFactory = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (idFactory === empty) {
                    idFactory = SimpleFactory(8)
                    composer.storeCached(idFactory)
                }
                // With no keys, the id is created once per dialog and saved across recreation.
                val dialogId = StateHelpers.rememberSaved(noKeys, idFactory as Action0, composer) as UUID
                // The window is rebuilt when the view or density changes. The other two checks
                // compare values that never change between calls.
                val windowChanged = composer.changedObj(view) or composer.changedObj(density) or composer.changedInt(2) or composer.changedObj(null)
                var windowCached = composer.cachedValue()
                if (windowChanged || windowCached === empty) {
                    val created = DialogWindow(onDismiss, options, view, layoutDirection, density, dialogId)
                    val stateContent = StateLambda(currentContent, 2)
                    val block = ComposableBlock(-1338939603, true, stateContent)
                    val layout = created.layout
                    // Before the first composition, the layout gets the parent context and its
                    // content block. content goes in through currentContent, so a new content
                    // lambda reaches the existing window without rebuilding it.
                    layout.setParentCompositionContext(parent)
                    layout.content.value = block
                    layout.createOnAttach = true
                    layout.ensureComposition()
                    composer.storeCached(created)
                    windowCached = created
                }
                val window = windowCached as DialogWindow
                val windowRefChanged = composer.changedRef(window)
                var disposeCached = composer.cachedValue()
                if (windowRefChanged || disposeCached === empty) {
                    disposeCached = DisposeLambda(window, 0)
                    composer.storeCached(disposeCached)
                }
                // Keyed by window: a new window disposes the old effect, and leaving composition
                // disposes the current one.
                CommonUtils.disposableEffect(window, disposeCached as Action1, composer)
                val updateChanged = composer.changedRef(window) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
                    composer.changedInt(layoutDirection.ordinal)
                var updateCached = composer.cachedValue()
                if (updateChanged || updateCached === empty) {
                    updateCached = MultiLambda(window, onDismiss, options, layoutDirection, 1)
                    composer.storeCached(updateCached)
                }
                // The side effect runs after each composition. The cache above decides only
                // whether a new lambda captures new onDismiss, options or layout-direction values.
                CommonUtils.sideEffect(updateCached as Action0, composer)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = DialogRestart(onDismiss, options, content, changed, 2)
            }
        }

        @JvmStatic
        fun simpleBox(modifier: UiModifier, content: Action2, composer: UiComposer, changed: Int) {
            composer.beginRestart(1090521195)
            // modifier takes slot one (4 or 2) and content takes slot two (32 or 16).
            val dirty = (if (composer.changedObj(modifier)) 4 else 2) or changed or (if (composer.changedRef(content)) 32 else 16)
            if (composer.shouldCompose(dirty and 1, (dirty and 0x13) != 18)) {
                var policyCached = composer.cachedValue()
                if (policyCached === ComposerConsts.empty) {
                    policyCached = BoxPolicies.plain
                    composer.storeCached(policyCached)
                }
                val policy = policyCached as MeasureRule
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, modifier)
                // The arithmetic reduces to content's slot moved down to bits 1–3, that is (dirty
                // shr 3) and 0xe. Example: a changed content puts 32 in dirty, and content.call
                // receives 4.
                val contentFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(NodeFactories.factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(UiDefaults.setPolicy, composer, policy)
                NodeOps.set(UiDefaults.setLocals, composer, locals)
                NodeOps.set(UiDefaults.setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                NodeOps.set(UiDefaults.setModifier, composer, materialized)
                content.call(composer, (contentFlags shr 6) and 0xe)
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = BoxRestart(changed, 3, modifier, content)
            }
        }

        @JvmStatic
        fun iconPlaceholder(changed: Int, composer: UiComposer) {
            composer.beginRestart(-967959968)
            // Only the caller's bits count here. With 0, which projectIconPicker passes, the body
            // may be skipped.
            if (composer.shouldCompose(changed and 1, changed != 0)) {
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val background = palette.placeholderBackground
                val center = UiDefaults.center
                val emptyModifier = EmptyModifier.instance
                // A 96 square filled with placeholderColor in a shape rounded by 24. drawBehind
                // below then draws placeholderBackground behind the content.
                val modifier = ComposeOps.background(SizeOps.sized(emptyModifier, 96.0f), ThemeAccess.palette(composer).placeholderColor, Shapes.rounded(24.0f))
                // The draw lambda is rebuilt only when background changes.
                val colorChanged = composer.changedLong(background)
                var drawCached = composer.cachedValue()
                if (colorChanged || drawCached === ComposerConsts.empty) {
                    drawCached = BackgroundDraw(3, background)
                    composer.storeCached(drawCached)
                }
                val drawn = ComposeOps.drawBehind(modifier, drawCached as Action1)
                val policy = BoxOps.boxPolicy(center, false)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, drawn)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(NodeFactories.factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(UiDefaults.setPolicy, composer, policy)
                NodeOps.set(UiDefaults.setLocals, composer, locals)
                NodeOps.set(UiDefaults.setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                NodeOps.set(UiDefaults.setModifier, composer, materialized)
                val icon = Icons.placeholderIcon
                val tint = palette.mutedText
                // A 36 icon tinted mutedText, centered by the box policy.
                IconView.show(icon, null, SizeOps.sized(emptyModifier, 36.0f), tint, composer, 438, 0)
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = PlaceholderRestart(changed)
            }
        }

        /** A settings page: top bar, scrolling body and an optional bottom bar. Bit 8 of [defaults] drops [actions]. */
        @JvmStatic
        fun settingsPage(title: String, onBack: Action0, busy: Boolean, actions: Action2?, bottomBar: Action3?, content: ComposableBlock, composer: UiComposer, changed: Int, defaults: Int) {
            composer.beginRestart(-400739908)
            // Six slots: title uses bits 1–3, onBack 4–6, busy 7–9, actions 10–12, bottomBar 13–15
            // and content 16–18.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedObj(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedRef(onBack)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBool(busy)) 256 else 128)
            }
            // Bit 8 of defaults means actions was not supplied. Its slot is marked static with
            // 0xc00, and emptyActions replaces it once the body composes.
            val actionsDefault = defaults and 8
            var actionsBlock: Action2?
            if (actionsDefault != 0) {
                dirty = dirty or 0xc00
                actionsBlock = actions
            } else if ((changed and 0xc00) == 0) {
                actionsBlock = actions
                dirty = dirty or (if (composer.changedRef(actions)) 2048 else 1024)
            } else {
                actionsBlock = actions
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedRef(bottomBar)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedRef(content)) 131072 else 65536)
            }
            // 0x12493 masks bit 0 and each slot's unchanged bit. 74898 is the value with all six
            // slots unchanged.
            if (composer.shouldCompose(dirty and 1, (0x12493 and dirty) != 74898)) {
                if (actionsDefault != 0) {
                    actionsBlock = UiExtras.emptyActions
                }
                var backCached = composer.cachedValue()
                if (backCached === ComposerConsts.empty) {
                    backCached = SmallLambda(7)
                    composer.storeCached(backCached)
                }
                val backAction = backCached as Action0
                val shifted = dirty shr 6
                // Back goes to a cached handler only while busy. shifted moves busy's slot to bits
                // 1–3 as the handler's first slot, and 0x30 marks the handler static.
                PaddingOps.backHandler(busy, backAction, composer, (shifted and 0xe) or 0x30, 0)
                val fill = SizeOps.fillSize
                // Page insets first, then bar insets, on a column that fills the screen.
                val pageModifier = UiExtras.padInsets(LayoutOps.insetsPadding(fill, NodeOps.insets(composer).pageInsets), UiExtras.barInsets)
                val startAlign = UiDefaults.startAlign
                val columnPolicy = ColumnOps.columnPolicy(topArrangement, startAlign, composer, 0)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, pageModifier)
                composer.beginNode()
                val inserting = composer.isInserting
                val factory = NodeFactories.factory
                if (inserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setPolicy
                NodeOps.set(setPolicy, composer, columnPolicy)
                val setLocals = UiDefaults.setLocals
                NodeOps.set(setLocals, composer, locals)
                val setHash = UiDefaults.setHash
                NodeOps.set(setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                val setModifier = UiDefaults.setModifier
                NodeOps.set(setModifier, composer, materialized)
                // The back arrow is enabled only when not busy. title's and onBack's slots pass
                // through unshifted.
                AppWidgets.topBar(title, onBack, !busy, false, ComposeOps.rememberLambda(1114104534, ActionsLambda(6, actionsBlock), composer), composer,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70), 8)
                // Body children are spaced 16 apart.
                val spacing = SpacedLayout(16.0f, AlignSpec(0))
                val bodyModifier = PaddingOps.paddingEach(
                    PaddingOps.paddingAxes(
                        SharedOps.verticalScroll(WeightElement(1.0f, true).then(SizeOps.fillWidth), SharedOps.rememberScroll(composer)),
                        16.0f, 0.0f, 2
                    ),
                    0.0f, 8.0f, 0.0f, 24.0f, 5
                )
                // Without a bottom bar the body keeps clear of the navigation area itself.
                var insetModifier: UiModifier = EmptyModifier.instance
                if (bottomBar == null) {
                    // Both branches open a replace group, so switching bottomBar between null and
                    // a value keeps the groups aligned.
                    composer.beginReplace(234039958)
                    insetModifier = LayoutOps.insetsPadding(insetModifier, NodeOps.insets(composer).contentInsets)
                } else {
                    composer.beginReplace(234041646)
                }
                composer.closeGroup(false)
                val combined = bodyModifier.then(insetModifier)
                // shifted bits 10–12 hold content's slot (dirty bits 16–18). After shr 6 below
                // they sit in bits 4–6, the slot of render's second argument, and 6 marks the
                // scope static.
                val bodyFlags = (shifted and 0x1c00) or 0x30
                val bodyPolicy = ColumnOps.columnPolicy(spacing, startAlign, composer, 6)
                val bodyHashCode = composer.groupKeyHash.hashCode()
                val bodyLocals = composer.localsMap()
                val bodyMaterialized = UiExtras.materialize(composer, combined)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(setPolicy, composer, bodyPolicy)
                NodeOps.set(setLocals, composer, bodyLocals)
                Helpers.setKeyHash(bodyHashCode, composer, setHash, composer)
                NodeOps.set(setModifier, composer, bodyMaterialized)
                content.render(ColumnScopeObj.instance, composer, ((bodyFlags shr 6) and 0x70) or 6)
                composer.closeGroup(true)
                if (bottomBar != null) {
                    composer.beginReplace(234044248)
                    // bottomBar's slot, bits 13–15, is shifted down to bits 1–3.
                    AppWidgets.bottomBar(bottomBar, composer, (dirty shr 12) and 0xe)
                } else {
                    composer.beginReplace(-1368424388)
                }
                composer.closeGroup(false)
                // Closes the page column node.
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                // actionsBlock is stored, so after defaulting a restart passes emptyActions back
                // in along with the original defaults.
                restart.restartBlock = PageRestart(title, onBack, busy, actionsBlock, bottomBar, content, changed, defaults)
            }
        }

        @JvmStatic
        fun googleSignInPage(summary: UserSummary, enabled: Boolean, model: VaultModel, account: AccountModel, session: SessionModel, onBack: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestart(1415138959)
            // Slots: summary uses 1–3, enabled 4–6, model 7–9, account 10–12, session 13–15 and
            // onBack 16–18.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedRef(summary)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBool(enabled)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedRef(model)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedRef(account)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedRef(session)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedRef(onBack)) 131072 else 65536)
            }
            if (composer.shouldCompose(dirty and 1, (0x12493 and dirty) != 74898)) {
                var emailCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (emailCached === empty) {
                    // The Google email is read from summary once, on first composition. A later
                    // summary with another email does not change it here.
                    emailCached = summary.googleEmail
                    composer.storeCached(emailCached)
                }
                val email = emailCached as String?
                var passphraseCached = composer.cachedValue()
                if (passphraseCached === empty) {
                    passphraseCached = StateFactory.mutableState("")
                    composer.storeCached(passphraseCached)
                }
                val passphrase = passphraseCached as MutableBox
                var revealedCached = composer.cachedValue()
                if (revealedCached === empty) {
                    revealedCached = StateFactory.mutableState(false)
                    composer.storeCached(revealedCached)
                }
                val revealed = revealedCached as MutableBox
                var busyCached = composer.cachedValue()
                if (busyCached === empty) {
                    busyCached = StateFactory.mutableState(false)
                    composer.storeCached(busyCached)
                }
                val busy = busyCached as MutableBox
                var errorCached = composer.cachedValue()
                if (errorCached === empty) {
                    errorCached = StateFactory.mutableState(null)
                    composer.storeCached(errorCached)
                }
                val error = errorCached as MutableBox
                var actionsOpenCached = composer.cachedValue()
                if (actionsOpenCached === empty) {
                    actionsOpenCached = StateFactory.mutableState(false)
                    composer.storeCached(actionsOpenCached)
                }
                val actionsOpen = actionsOpenCached as MutableBox
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                // The title, and the blocks below through email, follow whether a Google email is
                // already present.
                val title = if (email != null) "Google sign-in" else "Link Google"
                // onBack's slot, bits 16–18, moves to 4–6, settingsPage's onBack slot. 0x36c00
                // marks actions, bottomBar and content static, and leaves title and busy to be
                // compared.
                settingsPage(
                    title, onBack, busy.value as Boolean,
                    ComposeOps.rememberLambda(-501459566, GoogleActions(email, actionsOpen, 1), composer),
                    ComposeOps.rememberLambda(134647611, GoogleBottom(scope, onBack, busy, passphrase, error, revealed, account, session, model, email), composer),
                    ComposeOps.rememberLambda(-1753730780, GoogleBody(email, enabled, scope, model, account, session, onBack, actionsOpen, passphrase, revealed, busy, error), composer),
                    composer, ((dirty shr 12) and 0x70) or 0x36c00, 0
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = GoogleRestart(summary, enabled, model, account, session, onBack, changed, 4)
            }
        }

        @JvmStatic
        fun submitGoogleLink(scope: TaskScope, onBack: Action0, busy: MutableBox, passphrase: MutableBox, error: MutableBox, revealed: MutableBox, account: AccountModel, session: SessionModel, model: VaultModel, email: String?) {
            if (busy.value as Boolean) {
                return
            }
            // Only length is checked, so a passphrase of spaces passes here.
            if ((passphrase.value as String).length == 0) {
                error.value = "Enter your passphrase."
                return
            }
            // busy goes up before launch so that repeat taps are dropped by the guard above.
            busy.value = true
            error.value = null
            launchTask(scope, null, GoogleLinkTask(model, account, session, email, onBack, passphrase, revealed, busy, error, null), 3)
        }

        @JvmStatic
        fun newProjectSheet(model: VaultModel, iconsAllowed: Boolean, maxNameLength: Int, onCreated: Action1, onDismiss: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestart(-1836645476)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedRef(model)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBool(iconsAllowed)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInt(maxNameLength)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedRef(onCreated)) 2048 else 1024)
            }
            // onDismiss has bits 13–15. A caller that marks it static, as projectsScreen does with
            // 0x6000, skips this compare.
            val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (composer.changedRef(onDismiss)) 16384 else 8192) else dirty
            if (composer.shouldCompose(dirtyAll and 1, (dirtyAll and 0x2493) != 9362)) {
                var nameCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (nameCached === empty) {
                    nameCached = StateFactory.mutableState("")
                    composer.storeCached(nameCached)
                }
                val name = nameCached as MutableBox
                var errorCached = composer.cachedValue()
                if (errorCached === empty) {
                    errorCached = StateFactory.mutableState(null)
                    composer.storeCached(errorCached)
                }
                val error = errorCached as MutableBox
                var pickingCached = composer.cachedValue()
                if (pickingCached === empty) {
                    pickingCached = StateFactory.mutableState(false)
                    composer.storeCached(pickingCached)
                }
                val picking = pickingCached as MutableBox
                var busyCached = composer.cachedValue()
                if (busyCached === empty) {
                    busyCached = StateFactory.mutableState(false)
                    composer.storeCached(busyCached)
                }
                val busy = busyCached as MutableBox
                var imageCached = composer.cachedValue()
                if (imageCached === empty) {
                    imageCached = StateFactory.mutableState(null)
                    composer.storeCached(imageCached)
                }
                val image = imageCached as MutableBox
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val contentResolver = (composer.readLocal(AndroidLocals.context) as Context).contentResolver
                val contract = ContractValue(2)
                // The picker callback is rebuilt when model, scope or the resolver change.
                val pickerChanged = composer.changedRef(model) or composer.changedRef(scope) or composer.changedRef(contentResolver)
                var pickedCached = composer.cachedValue()
                if (pickerChanged || pickedCached === empty) {
                    pickedCached = ImagePickedCallback(model, scope, busy, picking, image, contentResolver, error)
                    composer.storeCached(pickedCached)
                }
                val launcher = UiExtras.rememberLauncher(contract, pickedCached as Action1, composer)
                // Picking is offered only when neither a submit nor another pick is running.
                val canPick = !isFlagSet(busy) && !(picking.value as Boolean)
                // Only a changed onDismiss slot, or no cached value yet, rebuilds the guarded
                // dismiss.
                val dismissChanged = (0xe000 and dirtyAll) == 16384
                var dismissCached = composer.cachedValue()
                if (dismissChanged || dismissCached === empty) {
                    dismissCached = GuardedDismiss(onDismiss, busy, 5)
                    composer.storeCached(dismissCached)
                }
                AppWidgets.bottomSheet(
                    dismissCached as Action0, false,
                    ComposeOps.rememberLambda(1527722287, NewProjectBody(iconsAllowed, maxNameLength, scope, model, onCreated, canPick, launcher, image, error, palette, name, picking, busy, onDismiss), composer),
                    composer, 384, 2
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = SheetRestart(model, iconsAllowed, maxNameLength, onCreated, onDismiss, changed)
            }
        }

        @JvmStatic
        fun submitNewProject(scope: TaskScope, busy: MutableBox, picking: MutableBox, name: MutableBox, error: MutableBox, model: VaultModel, onCreated: Action1, image: MutableBox, iconsAllowed: Boolean) {
            // Ignored entirely while busy or while an image is being picked.
            if (!(busy.value as Boolean) && !(picking.value as Boolean)) {
                // The name is trimmed before use. Example: "  Work  " is created as "Work", and "
                // " gives the error.
                val trimmed = TextUtil.trimmed(name.value as String).toString()
                if (trimmed.length == 0) {
                    error.value = "Give the project a name."
                    return
                }
                busy.value = true
                error.value = null
                // The task gets the trimmed name, the image state and iconsAllowed.
                launchTask(scope, null, CreateProjectTask(model, trimmed, onCreated, image, iconsAllowed, busy, error, null), 3)
            }
        }

        @JvmStatic
        fun isFlagSet(state: MutableBox): Boolean {
            return state.value as Boolean
        }

        /** The project picture or its placeholder, with a spinner while loading and an edit badge when there is none. */
        @JvmStatic
        fun projectIconPicker(name: String, image: ImageData?, loading: Boolean, composer: UiComposer, changed: Int) {
            val center = UiDefaults.center
            composer.beginRestart(-1462476291)
            val dirty = changed or (if (composer.changedObj(name)) 4 else 2) or (if (composer.changedRef(image)) 32 else 16) or
                (if (composer.changedBool(loading)) 256 else 128)
            if (composer.shouldCompose(dirty and 1, (dirty and 0x93) != 146)) {
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val emptyModifier = EmptyModifier.instance
                // The outer box is 106 while the picture is 96, so the bottom-end badge sits
                // inside a slightly larger area.
                val modifier = SizeOps.sized(emptyModifier, 106.0f)
                val policy = BoxOps.boxPolicy(UiDefaults.topStart, false)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, modifier)
                composer.beginNode()
                val inserting = composer.isInserting
                val factory = NodeFactories.factory
                if (inserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setPolicy
                NodeOps.set(setPolicy, composer, policy)
                val setLocals = UiDefaults.setLocals
                NodeOps.set(setLocals, composer, locals)
                val setHash = UiDefaults.setHash
                NodeOps.set(setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                val setModifier = UiDefaults.setModifier
                NodeOps.set(setModifier, composer, materialized)
                // The picture choice, and the overlay or badge choice after it, each use their own
                // replace groups. So switching states keeps the groups aligned.
                if (image == null) {
                    composer.beginReplace(363368809)
                    iconPlaceholder(0, composer)
                    composer.closeGroup(false)
                } else {
                    composer.beginReplace(363369605)
                    // The slots of name and image pass through, and 0x180 marks the size static.
                    AppWidgets.projectImage(name, image, 96.0f, null, composer, (dirty and 0x70) or ((dirty and 0xe) or 0x180))
                    composer.closeGroup(false)
                }
                // While loading, a dialog-coloured square at 0.6 alpha covers the picture with a
                // 24 spinner, and no badge is drawn.
                if (loading) {
                    composer.beginReplace(-1620360028)
                    val overlay = ComposeOps.background(SizeOps.sized(emptyModifier, 96.0f), ColorValue.withAlpha(palette.dialogColor, 0.6f), Shapes.rounded(24.0f))
                    val overlayPolicy = BoxOps.boxPolicy(center, false)
                    val overlayHashCode = composer.groupKeyHash.hashCode()
                    val overlayLocals = composer.localsMap()
                    val overlayMaterialized = UiExtras.materialize(composer, overlay)
                    composer.beginNode()
                    if (composer.isInserting) {
                        composer.makeNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    NodeOps.set(setPolicy, composer, overlayPolicy)
                    NodeOps.set(setLocals, composer, overlayLocals)
                    Helpers.setKeyHash(overlayHashCode, composer, setHash, composer)
                    NodeOps.set(setModifier, composer, overlayMaterialized)
                    Progress.circular(SizeOps.sized(emptyModifier, 24.0f), palette.mainText, 2.0f, 0L, 0, 0.0f, composer, 390)
                    composer.closeGroup(true)
                    // Closes the overlay node, then its replace group.
                    composer.closeGroup(false)
                } else {
                    // Not loading and no picture: a 36 circular badge at the bottom end, with a 3
                    // border and 3 padding around a 16 edit icon.
                    if (image == null) {
                        composer.beginReplace(-1619813405)
                        val bottomEnd = UiDefaults.bottomEnd
                        val badge = SizeOps.sized(BoxScopeRef.instance.align(emptyModifier, bottomEnd), 36.0f)
                        val borderColor = palette.badgeBorder
                        val circle = Shapes.circle
                        val badgeModifier = ComposeOps.background(PaddingOps.paddingAll(LayoutOps.border(badge, 3.0f, borderColor, circle), 3.0f), palette.accentColor, circle)
                        val badgePolicy = BoxOps.boxPolicy(center, false)
                        val badgeHashCode = composer.groupKeyHash.hashCode()
                        val badgeLocals = composer.localsMap()
                        val badgeMaterialized = UiExtras.materialize(composer, badgeModifier)
                        composer.beginNode()
                        if (composer.isInserting) {
                            composer.makeNode(factory)
                        } else {
                            composer.reuseNode()
                        }
                        NodeOps.set(setPolicy, composer, badgePolicy)
                        NodeOps.set(setLocals, composer, badgeLocals)
                        Helpers.setKeyHash(badgeHashCode, composer, setHash, composer)
                        NodeOps.set(setModifier, composer, badgeMaterialized)
                        val editIcon = Icons.editIcon
                        val tint = palette.onAccentColor
                        IconView.show(editIcon, null, SizeOps.sized(emptyModifier, 16.0f), tint, composer, 438, 0)
                        composer.closeGroup(true)
                    } else {
                        // With a picture and no loading, only an empty replace group is opened.
                        composer.beginReplace(-1643402421)
                    }
                    composer.closeGroup(false)
                }
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = IconPartLambda(name, image, loading, changed)
            }
        }

        @JvmStatic
        fun changePassphrasePage(summary: UserSummary, model: VaultModel, account: AccountModel, session: SessionModel, onBack: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestart(-1423388460)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedRef(summary)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedRef(model)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedRef(account)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedRef(session)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedRef(onBack)) 16384 else 8192)
            }
            if (composer.shouldCompose(dirty and 1, (dirty and 0x2493) != 9362)) {
                var currentCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (currentCached === empty) {
                    currentCached = StateFactory.mutableState("")
                    composer.storeCached(currentCached)
                }
                val current = currentCached as MutableBox
                var newPassCached = composer.cachedValue()
                if (newPassCached === empty) {
                    newPassCached = StateFactory.mutableState("")
                    composer.storeCached(newPassCached)
                }
                val newPass = newPassCached as MutableBox
                var confirmCached = composer.cachedValue()
                if (confirmCached === empty) {
                    confirmCached = StateFactory.mutableState("")
                    composer.storeCached(confirmCached)
                }
                val confirm = confirmCached as MutableBox
                var revealedCached = composer.cachedValue()
                if (revealedCached === empty) {
                    revealedCached = StateFactory.mutableState(false)
                    composer.storeCached(revealedCached)
                }
                val revealed = revealedCached as MutableBox
                var busyCached = composer.cachedValue()
                if (busyCached === empty) {
                    busyCached = StateFactory.mutableState(false)
                    composer.storeCached(busyCached)
                }
                val busy = busyCached as MutableBox
                var errorCached = composer.cachedValue()
                if (errorCached === empty) {
                    errorCached = StateFactory.mutableState(null)
                    composer.storeCached(errorCached)
                }
                val error = errorCached as MutableBox
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                val constants: UiConstants? = account.uiConstants
                // Without server constants, the minimum length falls back to 12.
                val minLength = if (constants != null) constants.minPasswordLength.toInt() else 12
                // A mismatch needs a non-empty confirm that differs from the new passphrase and is
                // not contained in it. Example: new "abcdef" with confirm "abc" shows no mismatch,
                // while "abx" does.
                val mismatch = (confirm.value as String).length > 0 &&
                    !CommonUtils.areEqualObjects(confirm.value as String, newPass.value as String) &&
                    !StringOps.containsText(newPass.value as String, confirm.value as String)
                settingsPage(
                    "Change passphrase", onBack, busy.value as Boolean, null,
                    ComposeOps.rememberLambda(-1001947776, PassphraseBottom(scope, onBack, busy, newPass, confirm, current, error, session, model), composer),
                    ComposeOps.rememberLambda(-1196812183, PassphraseBody(summary, minLength, mismatch, scope, model, session, onBack, current, revealed, busy, newPass, confirm, error), composer),
                    composer, ((dirty shr 9) and 0x70) or 0x36006, 8
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = SettingsRestart(summary, model, account, session, onBack, changed)
            }
        }

        @JvmStatic
        fun submitPassphraseChange(scope: TaskScope, onBack: Action0, busy: MutableBox, newPass: MutableBox, confirm: MutableBox, current: MutableBox, error: MutableBox, session: SessionModel, model: VaultModel) {
            if (!(busy.value as Boolean)) {
                // Checks run in order: mismatch first, then reuse of the current passphrase.
                // Example: current, new and confirm all "" gives the second message.
                error.value = if (!CommonUtils.areEqualObjects(newPass.value as String, confirm.value as String)) "The new passphrases do not match."
                else if (CommonUtils.areEqualObjects(newPass.value as String, current.value as String)) "That is the passphrase you already have."
                else null
                // Only with no error is busy set and the task launched. An error leaves busy
                // false.
                if (error.value as String? == null) {
                    busy.value = true
                    launchTask(scope, null, ChangePassphraseTask(model, session, onBack, current, newPass, busy, confirm, error, null), 3)
                    return
                }
            }
        }

        /** A menu entry; bit 4 of [defaults] means not [danger]. */
        @JvmStatic
        fun menuItem(label: String, icon: IconVector, danger: Boolean, onClick: Action0, composer: UiComposer, changed: Int, defaults: Int) {
            var dangerValue = danger
            composer.beginRestart(-1426812699)
            val dangerDefault = defaults and 4
            // onClick is always compared. danger's slot is marked static when defaulted. label and
            // icon are never compared, so only caller bits can mark them changed.
            val dirty = (if (dangerDefault != 0) changed or 0x180
            else if ((changed and 0x180) == 0) (if (composer.changedBool(danger)) 256 else 128) or changed
            else changed) or (if (composer.changedRef(onClick)) 2048 else 1024)
            // 0x493 and 1170 check bit 0 plus the unchanged bit of the label, icon, danger and
            // onClick slots.
            if (composer.shouldCompose(dirty and 1, (dirty and 0x493) != 1170)) {
                if (dangerDefault != 0) {
                    dangerValue = false
                }
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val color = if (dangerValue) palette.dangerText else palette.mainText
                MenuWidgets.menuEntry(
                    ComposeOps.rememberLambda(2100946101, MenuText(color, 0, label), composer), onClick, null,
                    ComposeOps.rememberLambda(-698295944, IconPartLambda(dangerValue, palette, icon), composer), null,
                    false, null, null, composer, ((dirty shr 6) and 0x70) or 0xc06, 500
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                // dangerValue after defaulting is stored, so a restart passes false explicitly
                // together with the same defaults.
                restart.restartBlock = SheetRestart(label, icon, dangerValue, onClick, changed, defaults)
            }
        }

        @JvmStatic
        fun projectRow(summary: ProjectSummary, image: ImageData?, enabled: Boolean, iconsAllowed: Boolean, onRename: Action0, onIcon: Action0, onIconRemove: Action0, onDelete: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestart(-686934513)
            // Eight slots, from summary at bits 1–3 to onDelete at bits 22–24. 4793490 is the
            // value with all eight unchanged.
            val dirty = changed or (if (composer.changedRef(summary)) 4 else 2) or (if (composer.changedRef(image)) 32 else 16) or
                (if (composer.changedBool(enabled)) 256 else 128) or (if (composer.changedBool(iconsAllowed)) 2048 else 1024) or
                (if (composer.changedRef(onRename)) 16384 else 8192) or (if (composer.changedRef(onIcon)) 131072 else 65536) or
                (if (composer.changedRef(onIconRemove)) 1048576 else 524288) or (if (composer.changedRef(onDelete)) 8388608 else 4194304)
            if (composer.shouldCompose(dirty and 1, (dirty and 0x492493) != 4793490)) {
                var menuCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (menuCached === empty) {
                    menuCached = StateFactory.mutableState(false)
                    composer.storeCached(menuCached)
                }
                val menuOpen = menuCached as MutableBox
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val centerVertical = UiDefaults.centerVertical
                val spacing = SpacedLayout(16.0f, AlignSpec(0))
                // A row of full width with a minimum height of 72, padded 16, 8, 4 and 8.
                val rowModifier = PaddingOps.paddingSides(SizeOps.heightRange(SizeOps.fillWidth, 72.0f, Float.NaN), 16.0f, 8.0f, 4.0f, 8.0f)
                val rowPolicy = RowOps.rowPolicy(spacing, centerVertical, composer, 54)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, rowModifier)
                composer.beginNode()
                val inserting = composer.isInserting
                val factory = NodeFactories.factory
                if (inserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setPolicy
                NodeOps.set(setPolicy, composer, rowPolicy)
                val setLocals = UiDefaults.setLocals
                NodeOps.set(setLocals, composer, locals)
                val setHash = UiDefaults.setHash
                NodeOps.set(setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                val setModifier = UiDefaults.setModifier
                NodeOps.set(setModifier, composer, materialized)
                // image's slot passes through, and 0x180 marks the size static.
                AppWidgets.projectImage(summary.name, image, 48.0f, null, composer, (dirty and 0x70) or 0x180)
                // The text column takes all the row width left over after the picture and the menu
                // box.
                val weight = WeightElement(1.0f, true)
                val columnPolicy = ColumnOps.columnPolicy(topArrangement, UiDefaults.startAlign, composer, 0)
                val columnHashCode = composer.groupKeyHash.hashCode()
                val columnLocals = composer.localsMap()
                val columnMaterialized = UiExtras.materialize(composer, weight)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(setPolicy, composer, columnPolicy)
                NodeOps.set(setLocals, composer, columnLocals)
                Helpers.setKeyHash(columnHashCode, composer, setHash, composer)
                NodeOps.set(setModifier, composer, columnMaterialized)
                val name = summary.name
                val nameSize = StartOps.sp(16)
                val nameLineHeight = StartOps.sp(24)
                Texts.label(name, null, palette.mainText, nameSize, null, null, null, 0L, null, null, nameLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074)
                val secretCount = summary.secretCount
                // Example: 1 gives "1 secret"; 0 and 5 give "0 secrets" and "5 secrets".
                val countText = if (secretCount == 1L) "1 secret" else "$secretCount secrets"
                val countSize = StartOps.sp(14)
                val countLineHeight = StartOps.sp(20)
                Texts.label(countText, null, palette.mutedText, countSize, null, null, null, 0L, null, null, countLineHeight, 0, false, 0, 0, null, composer, 24576, 48, 260074)
                composer.closeGroup(true)
                val boxPolicy = BoxOps.boxPolicy(UiDefaults.topStart, false)
                val boxHashCode = composer.groupKeyHash.hashCode()
                val boxLocals = composer.localsMap()
                val boxMaterialized = UiExtras.materialize(composer, EmptyModifier.instance)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(setPolicy, composer, boxPolicy)
                NodeOps.set(setLocals, composer, boxLocals)
                Helpers.setKeyHash(boxHashCode, composer, setHash, composer)
                NodeOps.set(setModifier, composer, boxMaterialized)
                val optionsIcon = Icons.optionsIcon
                val description = Helpers.concat("Options for ", summary.name)
                var openCached = composer.cachedValue()
                if (openCached === empty) {
                    // The open and close lambdas are cached once, and each captures only menuOpen.
                    openCached = FlagLambda(menuOpen, 6)
                    composer.storeCached(openCached)
                }
                val openMenu = openCached as Action0
                val tint = palette.mutedText
                // enabled's slot, bits 7–9, moves to 10–12, iconButton's fourth slot. 0x186 marks
                // the first two arguments static.
                AppWidgets.iconButton(optionsIcon, description, openMenu, enabled, ColorValue(tint), composer, ((dirty shl 3) and 0x1c00) or 0x186, 0)
                val expanded = menuOpen.value as Boolean
                var closeCached = composer.cachedValue()
                if (closeCached === empty) {
                    closeCached = FlagLambda(menuOpen, 7)
                    composer.storeCached(closeCached)
                }
                // The menu's content block carries menuOpen along with every action of the row.
                MenuWidgets.dropdown(
                    expanded, closeCached as Action0, null, 0L, null, null, Shapes.rounded(4.0f), palette.dialogColor, 0.0f,
                    ComposeOps.rememberLambda(-1219680096, ProjectMenuContent(onRename, iconsAllowed, onIcon, summary, onIconRemove, onDelete, menuOpen), composer),
                    composer, 48, 48, 1852
                )
                composer.closeGroup(true)
                composer.closeGroup(true)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = ProjectRowRestart(summary, image, enabled, iconsAllowed, onRename, onIcon, onIconRemove, onDelete, changed)
            }
        }

        @JvmStatic
        fun setFlag(state: MutableBox, value: Boolean) {
            state.value = value
        }

        @JvmStatic
        fun projectsScreen(list: List<*>, model: VaultModel, account: AccountModel, session: SessionModel, composer: UiComposer, changed: Int) {
            composer.beginRestart(615884261)
            // Slots: list uses bits 1–3, model 4–6, account 7–9 and session 10–12.
            var partDirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedRef(list)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                partDirty = partDirty or (if (composer.changedRef(model)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                partDirty = partDirty or (if (composer.changedRef(account)) 256 else 128)
            }
            val dirty = if ((changed and 0xc00) == 0) partDirty or (if (composer.changedRef(session)) 2048 else 1024) else partDirty
            if (composer.shouldCompose(dirty and 1, (dirty and 0x493) != 1170)) {
                var renamingCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (renamingCached === empty) {
                    renamingCached = StateFactory.mutableState(null)
                    composer.storeCached(renamingCached)
                }
                // Holds the id, as a Long, of the project being renamed, or null when no rename
                // dialog is open.
                val renamingId = renamingCached as MutableBox
                var renameTextCached = composer.cachedValue()
                if (renameTextCached === empty) {
                    renameTextCached = StateFactory.mutableState("")
                    composer.storeCached(renameTextCached)
                }
                val renameText = renameTextCached as MutableBox
                var busyCached = composer.cachedValue()
                if (busyCached === empty) {
                    busyCached = StateFactory.mutableState(false)
                    composer.storeCached(busyCached)
                }
                val busy = busyCached as MutableBox
                var errorCached = composer.cachedValue()
                if (errorCached === empty) {
                    errorCached = StateFactory.mutableState(null)
                    composer.storeCached(errorCached)
                }
                val error = errorCached as MutableBox
                var creatingCached = composer.cachedValue()
                if (creatingCached === empty) {
                    creatingCached = StateFactory.mutableState(false)
                    composer.storeCached(creatingCached)
                }
                val creating = creatingCached as MutableBox
                var deletingCached = composer.cachedValue()
                if (deletingCached === empty) {
                    deletingCached = StateFactory.mutableState(null)
                    composer.storeCached(deletingCached)
                }
                val deleting = deletingCached as MutableBox
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                val palette = composer.readLocal(ThemeLocals.colorScheme) as ColorPalette
                val constants: UiConstants? = account.uiConstants
                val maxNameLength: Int
                if (constants != null) {
                    maxNameLength = constants.maxProjectNameLength.toInt()
                } else {
                    // Without server constants, names are limited to 100.
                    maxNameLength = 100
                }
                val icons = StateHelpers.collectState(model.iconState, composer)
                val capabilities = StateHelpers.collectState(account.capabilities, composer).value as Capabilities?
                val iconsAllowed: Boolean = capabilities != null && capabilities.projectIcons
                val contentResolver = (composer.readLocal(AndroidLocals.context) as Context).contentResolver
                val noKeys = arrayOfNulls<Any>(0)
                var targetFactory = composer.cachedValue()
                if (targetFactory === empty) {
                    targetFactory = SmallLambda(6)
                    composer.storeCached(targetFactory)
                }
                // The icon target survives recreation, as the picker's result may arrive after the
                // screen is rebuilt.
                val iconTarget = StateHelpers.rememberSaved(noKeys, targetFactory as Action0, composer) as MutableBox
                val accountChanged = composer.changedRef(account)
                var refreshCached = composer.cachedValue()
                if (accountChanged || refreshCached === empty) {
                    refreshCached = RefreshTask(account, null, 1)
                    composer.storeCached(refreshCached)
                }
                // Keyed by Unit, so the refresh runs once when the screen enters composition.
                CommonUtils.launchedEffect(refreshCached as Action2, composer, UnitValue.instance)
                val contract = ContractValue(2)
                val pickerChanged = composer.changedRef(model) or composer.changedObj(iconTarget) or composer.changedRef(scope) or
                    composer.changedRef(contentResolver) or composer.changedRef(session)
                var pickedCached = composer.cachedValue()
                if (pickerChanged || pickedCached === empty) {
                    pickedCached = IconPickedCallback(model, iconTarget, scope, busy, error, contentResolver, session)
                    composer.storeCached(pickedCached)
                }
                val launcher = UiExtras.rememberLauncher(contract, pickedCached as Action1, composer)
                val busyNow = isBusy(busy)
                var backCached = composer.cachedValue()
                if (backCached === empty) {
                    backCached = SmallLambda(8)
                    composer.storeCached(backCached)
                }
                // Back goes to a cached handler only while busy, and 48 marks that handler static.
                PaddingOps.backHandler(busyNow, backCached as Action0, composer, 48, 0)
                val fill = SizeOps.fillSize
                val boxPolicy = BoxOps.boxPolicy(UiDefaults.topStart, false)
                val hashCode = composer.groupKeyHash.hashCode()
                val locals = composer.localsMap()
                val materialized = UiExtras.materialize(composer, fill)
                composer.beginNode()
                val inserting = composer.isInserting
                val factory = NodeFactories.factory
                if (inserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy = UiDefaults.setPolicy
                NodeOps.set(setPolicy, composer, boxPolicy)
                val setLocals = UiDefaults.setLocals
                NodeOps.set(setLocals, composer, locals)
                val setHash = UiDefaults.setHash
                NodeOps.set(setHash, composer, hashCode)
                NodeOps.syncKeyHash(composer)
                val setModifier = UiDefaults.setModifier
                NodeOps.set(setModifier, composer, materialized)
                val pageModifier = UiExtras.padInsets(LayoutOps.insetsPadding(fill, NodeOps.insets(composer).pageInsets), UiExtras.barInsets)
                val startAlign = UiDefaults.startAlign
                val columnPolicy = ColumnOps.columnPolicy(topArrangement, startAlign, composer, 0)
                val columnHashCode = composer.groupKeyHash.hashCode()
                val columnLocals = composer.localsMap()
                val columnMaterialized = UiExtras.materialize(composer, pageModifier)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(setPolicy, composer, columnPolicy)
                NodeOps.set(setLocals, composer, columnLocals)
                Helpers.setKeyHash(columnHashCode, composer, setHash, composer)
                NodeOps.set(setModifier, composer, columnMaterialized)
                // A top bar titled Projects with no back lambda.
                AppWidgets.topBar("Projects", null, false, false, null, composer, 54, 28)
                val spacing = SpacedLayout(16.0f, AlignSpec(0))
                // The list scrolls, with 16 on one axis and 4 and 104 at two edges, all inside the
                // content insets.
                val listModifier = LayoutOps.insetsPadding(
                    PaddingOps.paddingEach(
                        PaddingOps.paddingAxes(SharedOps.verticalScroll(fill, SharedOps.rememberScroll(composer)), 16.0f, 0.0f, 2),
                        0.0f, 4.0f, 0.0f, 104.0f, 5
                    ),
                    NodeOps.insets(composer).contentInsets
                )
                val listPolicy = ColumnOps.columnPolicy(spacing, startAlign, composer, 6)
                val listHashCode = composer.groupKeyHash.hashCode()
                val listLocals = composer.localsMap()
                val listMaterialized = UiExtras.materialize(composer, listModifier)
                composer.beginNode()
                if (composer.isInserting) {
                    composer.makeNode(factory)
                } else {
                    composer.reuseNode()
                }
                NodeOps.set(setPolicy, composer, listPolicy)
                NodeOps.set(setLocals, composer, listLocals)
                Helpers.setKeyHash(listHashCode, composer, setHash, composer)
                NodeOps.set(setModifier, composer, listMaterialized)
                AppWidgets.infoText(
                    "Group your secrets under headings. Deleting a project keeps its secrets. Its name and picture are not encrypted, so the server can see them.",
                    null, composer, 6, 2
                )
                val errorText = error.value as String?
                // While the rename dialog is open it shows the error itself.
                AppWidgets.errorText(if (renamingId.value as Long? != null) null else errorText, null, composer, 0, 2)
                // Both the empty message and the card list sit in replace groups, so the list can
                // switch between empty and filled without misaligning the groups.
                if (list.isEmpty()) {
                    composer.beginReplace(-139277261)
                    val textSize = StartOps.sp(16)
                    val lineHeight = StartOps.sp(24)
                    Texts.label("No projects yet. Make one here, or from the Project box when you add a secret.", null, palette.mutedText, textSize,
                        null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 24582, 48, 260074)
                    composer.closeGroup(false)
                } else {
                    composer.beginReplace(-138920916)
                    composer.beginReplace(2073730636)
                    val cards = ArrayList<Any?>(CommonUtils.sizeOrDefault(list))
                    // Each card is a remembered lambda under the same key. All thirteen pieces of
                    // state the screen shares go into each one.
                    for (summary in list as List<ProjectSummary>) {
                        cards.add(
                            ComposeOps.rememberLambda(
                                -56491808,
                                ProjectCard(summary, iconsAllowed, iconTarget, model, launcher, scope, session, icons, busy, error, renameText, renamingId, deleting),
                                composer
                            )
                        )
                    }
                    composer.closeGroup(false)
                    AppWidgets.cardList(cards, null, composer, 0)
                    composer.closeGroup(false)
                }
                composer.closeGroup(true)
                composer.closeGroup(true)
                val fabColor = palette.accentColor
                val fabContentColor = palette.onAccentColor
                val emptyModifier = EmptyModifier.instance
                val bottomEnd = UiDefaults.bottomEnd
                val fabAligned = BoxScopeRef.instance.align(emptyModifier, bottomEnd)
                // The FAB sits at the bottom end of the outer box, lifted by the content insets
                // and padded 16.
                val fabModifier = PaddingOps.paddingAll(LayoutOps.insetsPadding(fabAligned, NodeOps.insets(composer).contentInsets), 16.0f)
                val fabIcon = UiExtras.fabIcon
                val fabLabel = UiExtras.fabLabel
                var fabCached = composer.cachedValue()
                if (fabCached === empty) {
                    // Cached once, with busy, error, renamingId and creating.
                    fabCached = MultiLambda(busy, error, renamingId, creating)
                    composer.storeCached(fabCached)
                }
                TaskOps.extendedFab(fabIcon, fabLabel, fabCached as Action0, fabModifier, false, null, fabColor, fabContentColor, null, composer, 438)
                // Closes the outer box, so the dialogs and the sheet below are outside every node
                // of the page.
                composer.closeGroup(true)
                val renamingValue = renamingId.value as Long?
                val listChanged = composer.changedRef(list)
                var syncCached = composer.cachedValue()
                if (listChanged || syncCached === empty) {
                    syncCached = TaskLambda(list, renamingId, null, 2)
                    composer.storeCached(syncCached)
                }
                // Runs again whenever the list or the renaming id changes, with the list and
                // renamingId handed to its task.
                CommonUtils.launchedEffectTwoKeys(list, renamingValue, syncCached as Action2, composer)
                // A linear search for the project being renamed. A null id never matches, so the
                // loop runs off the end and yields null, and a project dropped from the list ends
                // the same way.
                val iterator = list.iterator()
                var found: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                    val id = (found as ProjectSummary).id
                    val selected = renamingId.value as Long?
                } while (selected == null || id != selected)
                val renaming = found as ProjectSummary?
                if (renaming == null) {
                    composer.beginReplace(-284387465)
                    composer.closeGroup(false)
                } else {
                    composer.beginReplace(-284387464)
                    val text = renameText.value as String
                    val limitChanged = composer.changedInt(maxNameLength)
                    var limitCached = composer.cachedValue()
                    if (limitChanged || limitCached === empty) {
                        // Rebuilt when the limit changes, so text edits are held to the current
                        // maxNameLength.
                        limitCached = NameLimit(maxNameLength, renameText, 0)
                        composer.storeCached(limitCached)
                    }
                    val onTextChange = limitCached as Action1
                    val renameBusy = busy.value as Boolean
                    val renameError = error.value as String?
                    val submitChanged = composer.changedRef(scope) or composer.changedRef(model) or composer.changedRef(session)
                    var submitCached = composer.cachedValue()
                    if (submitChanged || submitCached === empty) {
                        val submit = RenameSubmit(scope, renamingId, busy, renameText, error, model, session)
                        composer.storeCached(submit)
                        submitCached = submit
                    }
                    val onSubmit = submitCached as Action0
                    var clearCached = composer.cachedValue()
                    if (clearCached === empty) {
                        clearCached = ClearRename(renamingId, error, 5)
                        composer.storeCached(clearCached)
                    }
                    // 1572864 marks onDismiss's slot static. renameProjectDialog never compares
                    // onDismiss, and this value makes that slot read as unchanged.
                    renameProjectDialog(renaming, text, onTextChange, renameBusy, renameError, onSubmit, clearCached as Action0, composer, 1572864)
                    composer.closeGroup(false)
                }
                if (creating.value as Boolean) {
                    composer.beginReplace(-284011899)
                    val sessionChanged = composer.changedRef(session)
                    var createdCached = composer.cachedValue()
                    if (sessionChanged || createdCached === empty) {
                        createdCached = CreatedCallback(session, creating, 1)
                        composer.storeCached(createdCached)
                    }
                    val onCreated = createdCached as Action1
                    var closeCached = composer.cachedValue()
                    if (closeCached === empty) {
                        closeCached = CloseNewProject(creating, 29)
                        composer.storeCached(closeCached)
                    }
                    // model's slot, bits 4–6, moves to 1–3, the sheet's first. 0x6000 marks
                    // onDismiss static.
                    newProjectSheet(model, iconsAllowed, maxNameLength, onCreated, closeCached as Action0, composer, ((dirty shr 3) and 0xe) or 0x6000)
                } else {
                    composer.beginReplace(-298425411)
                }
                composer.closeGroup(false)
                val toDelete = deleting.value as ProjectSummary?
                if (toDelete == null) {
                    composer.beginReplace(-283597616)
                } else {
                    composer.beginReplace(-283597615)
                    val sessionChanged = composer.changedRef(session)
                    var confirmedCached = composer.cachedValue()
                    if (sessionChanged || confirmedCached === empty) {
                        confirmedCached = DeleteConfirmed(26, session, deleting)
                        composer.storeCached(confirmedCached)
                    }
                    val onDeleted = confirmedCached as Action0
                    var dismissCached = composer.cachedValue()
                    if (dismissCached === empty) {
                        dismissCached = FlagLambda(deleting, 8)
                        composer.storeCached(dismissCached)
                    }
                    // model's slot, 0x70, passes straight through because model is second in both
                    // functions. 0x6000 marks onDismiss static.
                    deleteProjectDialog(toDelete, model, maxNameLength, onDeleted, dismissCached as Action0, composer, (dirty and 0x70) or 0x6000)
                }
                composer.closeGroup(false)
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = ProjectsRestart(list, model, account, session, changed, 7)
            }
        }

        @JvmStatic
        fun isBusy(state: MutableBox): Boolean {
            return state.value as Boolean
        }

        @JvmStatic
        fun renameProjectDialog(summary: ProjectSummary, text: String, onTextChange: Action1, busy: Boolean, error: String?, onSubmit: Action0, onDismiss: Action0, composer: UiComposer, changed: Int) {
            composer.beginRestart(1369667148)
            // Six of the seven arguments are compared. 0x92493 also covers onDismiss's unchanged
            // bit, so the caller's bits for that slot must read unchanged or static.
            val dirty = changed or (if (composer.changedRef(summary)) 4 else 2) or (if (composer.changedObj(text)) 32 else 16) or
                (if (composer.changedRef(onTextChange)) 256 else 128) or (if (composer.changedBool(busy)) 2048 else 1024) or
                (if (composer.changedObj(error)) 16384 else 8192) or (if (composer.changedRef(onSubmit)) 131072 else 65536)
            // 599186 = 74898 + 524288: the all-unchanged value for the six compared slots plus
            // onDismiss's unchanged bit.
            if (composer.shouldCompose(dirty and 1, (0x92493 and dirty) != 599186)) {
                val containerColor = (composer.readLocal(ThemeLocals.colorScheme) as ColorPalette).dialogColor
                // busy's slot reads 4 only when busy changed. The dismiss guard captures busy by
                // value, so it is rebuilt then.
                val busyChanged = (dirty and 0x1c00) == 2048
                var dismissCached = composer.cachedValue()
                if (busyChanged || dismissCached === ComposerConsts.empty) {
                    dismissCached = BusyGuardDismiss(busy, onDismiss, 1)
                    composer.storeCached(dismissCached)
                }
                SharedOps.alertDialog(
                    dismissCached as Action0,
                    ComposeOps.rememberLambda(-1131406588, DialogButtonContent(onSubmit, busy, 2), composer),
                    null,
                    ComposeOps.rememberLambda(-150451774, DialogButtonContent(onDismiss, busy, 3), composer),
                    null,
                    UiExtras.renameTitle,
                    ComposeOps.rememberLambda(-826503201, RenameBody(text, onTextChange, summary, busy, onSubmit, error), composer),
                    null, containerColor, 0L, 0L, 0L, null, composer, 1772592, 16020
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = DialogPartLambda(summary, text, onTextChange, busy, error, onSubmit, onDismiss, changed)
            }
        }

        @JvmStatic
        fun signOutOthersPage(model: VaultModel, account: AccountModel, session: SessionModel, onBack: Action0, onDone: Action1, composer: UiComposer, changed: Int) {
            composer.beginRestart(-50987736)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changedRef(model)) 4 else 2) or changed
            } else {
                changed
            }
            // account is not compared, and its slot is left out of the mask below. The body never
            // reads it.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedRef(session)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedRef(onBack)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedRef(onDone)) 16384 else 8192)
            }
            // 0x2483 and 9346 check bit 0 and the unchanged bits of the model, session, onBack and
            // onDone slots.
            if (composer.shouldCompose(dirty and 1, (dirty and 0x2483) != 9346)) {
                var busyCached = composer.cachedValue()
                val empty = ComposerConsts.empty
                if (busyCached === empty) {
                    busyCached = StateFactory.mutableState(false)
                    composer.storeCached(busyCached)
                }
                val busy = busyCached as MutableBox
                var errorCached = composer.cachedValue()
                if (errorCached === empty) {
                    errorCached = StateFactory.mutableState(null)
                    composer.storeCached(errorCached)
                }
                val error = errorCached as MutableBox
                var confirmCached = composer.cachedValue()
                if (confirmCached === empty) {
                    confirmCached = StateFactory.mutableState(false)
                    composer.storeCached(confirmCached)
                }
                val confirmOpen = confirmCached as MutableBox
                var scopeCached = composer.cachedValue()
                if (scopeCached === empty) {
                    scopeCached = CommonUtils.createScope(composer)
                    composer.storeCached(scopeCached)
                }
                val scope = scopeCached as TaskScope
                // onBack's slot, bits 10–12, moves to 4–6. 0x36c06 marks title, actions, bottomBar
                // and content static.
                settingsPage(
                    "Sign out other devices", onBack, busy.value as Boolean,
                    ComposeOps.rememberLambda(261981061, StateLambda(confirmOpen, 6), composer),
                    ComposeOps.rememberLambda(128771580, SignOutBottom(onBack, scope, model, session, onDone, busy, error), composer),
                    ComposeOps.rememberLambda(-1617057741, SignOutBody(confirmOpen, error, 0), composer),
                    composer, ((dirty shr 6) and 0x70) or 0x36c06, 0
                )
            } else {
                composer.skipToEnd()
            }
            val restart = composer.endRestart()
            if (restart != null) {
                restart.restartBlock = SettingsRestart(model, account, session, onBack, onDone, changed)
            }
        }

        @JvmStatic
        fun asyncTask(scope: TaskScope, block: Action2): DeferredTask {
            // Always the scope's context merged with the empty context, started with the default
            // start. Unlike launchTask, there is no mask to vary either choice.
            val context = CoroutineOps.newContext(scope, NoContext.instance)
            val task = DeferredTask(context, true)
            task.startWith(StartMode.DEFAULT, task, block)
            return task
        }
    }

    /**
     * Implementations set next as the waiter's successor. A null next leaves the waiter without
     * one.
     */
    abstract fun setNextWaiter(waiter: FutureWaiter, next: FutureWaiter?)

    /**
     * Implementations store thread on the waiter, or clear it when thread is null.
     */
    abstract fun setWaiterThread(waiter: FutureWaiter, thread: Thread?)

    /**
     * No expected value is given, unlike the two swaps below. The Boolean is the implementation's
     * answer as to whether the listener was swapped.
     */
    abstract fun swapListener(future: ResolvableFutureState, listener: FutureListener?): Boolean

    /**
     * expected and update give a compare-and-set shape: the result tells whether future held
     * expected and now holds update.
     */
    abstract fun swapValue(future: ResolvableFutureState, expected: Any?, update: Any?): Boolean

    /**
     * The same compare-and-set shape as swapValue, applied to the future's waiter chain.
     */
    abstract fun swapWaiters(future: ResolvableFutureState, expected: FutureWaiter?, update: FutureWaiter?): Boolean
}
