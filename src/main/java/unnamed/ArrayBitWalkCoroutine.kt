@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Yields the set's values in link order from the head, marking each as the iterator's current index. */
internal suspend fun SequenceScope<Any?>.arrayBitWalk(set: LinkedValueSet, iterator: LinkedValueIterator) {
    val store = set.store
    val links = store.links
    var index = store.head
    // Int.MAX_VALUE marks the end of the chain.
    while (index != Int.MAX_VALUE) {
        // The next index is read before yielding, so a change to this entry's link while suspended
        // does not move the walk.
        val next = (links[index] shr 31 and 0x7fffffffL).toInt()
        iterator.current = index
        yield(set.store.values[index])
        index = next
    }
}
