package unnamed

import java.util.ArrayList

// Standard library and androidx.collection pieces under the names VaultUiKt gives them.

typealias Channel = kotlinx.coroutines.channels.Channel<Any?>

/** A channel with no buffer: each send waits for a receive. */
fun Channel(): Channel = kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.RENDEZVOUS)

/** The closed progression from first to last by step (first..last prints as "first..last"). */
fun CloseRange(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)

/** The array seen as a collection, to copy it in one go. */
fun <T> ViewOfArray(values: Array<out T>, isVarargs: Boolean): Collection<T> = values.asList()

/**
 * A list filled in place and then frozen by finishBuffer: once readOnly is set, every change
 * throws, as in the standard library's list builder.
 */
class ByteBuffer2(capacity: Int) : AbstractMutableList<Any?>() {
    private val items = ArrayList<Any?>(capacity)

    var readOnly = false

    fun checkMutable() {
        if (readOnly) throw UnsupportedOperationException()
    }

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    override fun add(index: Int, element: Any?) {
        checkMutable()
        items.add(index, element)
    }

    override fun removeAt(index: Int): Any? {
        checkMutable()
        return items.removeAt(index)
    }

    override fun set(index: Int, element: Any?): Any? {
        checkMutable()
        return items.set(index, element)
    }

    companion object {
        @JvmField
        val EMPTY = ByteBuffer2(0).also { it.readOnly = true }
    }
}

typealias IntObjectMap = androidx.collection.MutableIntObjectMap<Any?>

object IntObjectMaps {
    /** A new empty map. */
    val empty: IntObjectMap get() = IntObjectMap(0)
}

object StringOps {
    /** Whether [text] contains [other] (StringsKt.contains). */
    @JvmStatic
    fun containsText(text: String, other: String): Boolean = text.contains(other)
}
