package unnamed

/** The value a suspend function returns when it suspended, under the name the code reads it by. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
