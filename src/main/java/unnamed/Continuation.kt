package unnamed

/** kotlin.coroutines.Continuation as the hand-written suspend lambdas here name it: of any result. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>
