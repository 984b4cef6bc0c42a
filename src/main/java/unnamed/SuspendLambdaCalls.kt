package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A suspend lambda held as the Function2 it compiles to (its argument, then the continuation),
 * called from a suspend function with its argument alone, as the decompiled scrolling code calls
 * the block of a scroll.
 */
suspend operator fun ((Any?, Any?) -> Any?).invoke(arg: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> this(arg, continuation) }
