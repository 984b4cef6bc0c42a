package unnamed

/** Kotlin's equality (a == b, null-safe) under the names the files call it by. */
object Equality {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic
    fun areSame(first: Any?, second: Any?): Boolean = first == second
}
