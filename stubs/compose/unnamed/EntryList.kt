/*
 * Stand-in for a Jetpack Compose holder of entries dispatched in one pass (R8 merged its static
 * into CoroutineQueueBase): the entries, each told to dispatch.
 */
package unnamed

class EntryList(@JvmField val items: List<Any?>)

fun interface ListEntry {
    fun dispatch()
}
