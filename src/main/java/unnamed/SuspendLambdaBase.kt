@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the suspend lambdas here that carry their own state machine (FlowStageCoroutine,
 * VaultCall, ...). It stands for the standard library's kotlin.coroutines.jvm.internal.SuspendLambda,
 * which no class outside the standard library may extend, and keeps its protocol: invoke builds a
 * fresh instance through create and runs invokeSuspend from label 0; a resume runs invokeSuspend
 * again, on the dispatcher of the coroutine's context, with the result (a failure as the value
 * ResultKt.throwOnFailure rethrows) and hands what it returns, unless it suspended again, to the
 * completion. C is how create takes the completion: nullable for AppSuspendLambda (what
 * FlowStageCoroutine and the like import as SuspendLambda), not for SuspendingBlock.
 */
abstract class SuspendLambdaBase<C : Continuation<Any?>?>(
    val arity: Int,
    private val completion: Continuation<Any?>?,
) : Continuation<Any?> {

    open fun create(value: Any?, completion: C): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(completion: C): Continuation<Any?> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val value = result.exceptionOrNull()?.let { createFailure(it) } ?: result.getOrNull()
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resume(value) })
        } else {
            resume(value)
        }
    }

    private fun resume(value: Any?) {
        val outcome = try {
            invokeSuspend(value)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) completion!!.resumeWith(Result.success(outcome))
    }
}

typealias AppSuspendLambda = SuspendLambdaBase<Continuation<Any?>?>

typealias SuspendingBlock = SuspendLambdaBase<Continuation<Any?>>

/** A two-argument SuspendLambda: a receiver and the completion. */
abstract class ArrayCoroutineBase(completion: Continuation<Any?>?) : SuspendLambdaBase<Continuation<Any?>?>(2, completion)
