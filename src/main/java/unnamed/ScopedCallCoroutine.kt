/*
 * Passes the current state of a ScopedStateHolder to a ScopedStateHandler as a suspending call and
 * returns Unit when the handler finishes.
 */
package unnamed

import unnamed.AppSuspendLambda as SuspendLambda
import unnamed.ScopedStateHolder as ScopeHolder
import unnamed.ScopedStateHandler as ScopeHandler
import unnamed.ScopedState as ScopeState

class ScopedCallCoroutine(
    val holder: ScopeHolder,
    val handler: ScopeHandler,
    completion: Continuation?,
) : SuspendLambda(3, completion), ThreeArgFunction {

    var label: Int = 0

    /**
     * The first two arguments are ignored and the third is the continuation. Each call builds a
     * new instance, so a coroutine already running keeps its own label.
     */
    override fun invoke(_this: Any?, event: Any?, it: Any?): Any? {
        val ser = ScopedCallCoroutine(holder, handler, it as Continuation?)
        return ser.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // The state is read when the coroutine first runs, not when the instance is
                // created.
                val state = holder.state as ScopeState?
                label = 1
                val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
                if (handler.handle(state, this) == ez1) return ez1
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
