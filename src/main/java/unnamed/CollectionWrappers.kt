@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.collection.OrderedScatterSet
import androidx.collection.ScatterSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// androidx.collection's set wrappers (a ScatterSet or OrderedScatterSet seen as a Set) and their
// iterators, under the names the iterator bodies here give them; the sets are the library's.

/** SetWrapper: [storage] seen as a set. */
class CodepointTable(@JvmField val storage: ScatterSet<Any?>)

/** The SetWrapper iterator: [index] is the slot of the element last yielded. */
class ByteCursorState {
    @JvmField var index: Int = -1
}

/** OrderedSetWrapper: [store] seen as a set, in insertion order. */
class LinkedValueSet(@JvmField val store: OrderedScatterSet<Any?>)

/** The OrderedSetWrapper iterator: [current] is the slot of the element last yielded. */
class LinkedValueIterator {
    @JvmField var current: Int = -1
}

/** Each slot's links to its neighbours in insertion order, as the library packs them. */
val OrderedScatterSet<Any?>.links: LongArray get() = nodes

val OrderedScatterSet<Any?>.values: Array<Any?> get() = elements

/** A sequence builder's scope as the iterator bodies name it. */
typealias SequenceEmitter = SequenceScope<Any?>

/** yield(value) with the caller's continuation: a sequence's yield always suspends. */
fun SequenceScope<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? =
    (SequenceScope<Any?>::yield).startCoroutineUninterceptedOrReturn(this, value, continuation)
