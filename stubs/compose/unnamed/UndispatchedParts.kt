/*
 * Stand-in for kotlinx.coroutines' internals of an undispatched start (ScopeCoroutine's
 * startUndispatchedOrReturnIgnoreTimeout) as SliderStates calls them: the coroutine whose body
 * runs in its caller's frame, its completion states and the arity check of the body.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.TypeIntrinsics

/**
 * ScopeCoroutine: a coroutine whose body runs in its caller's frame. Its state is
 * [DeferredUtils.PENDING] until the body's result (or its failure) is in; a body that suspended
 * resumes [uCont] when done.
 */
class CoroutineFrame(@JvmField val uCont: Continuation<Any?>) : Continuation<Any?> {
    @JvmField
    var state: Any? = DeferredUtils.PENDING

    override val context: CoroutineContext get() = uCont.context

    override fun resumeWith(result: Result<Any?>) {
        uCont.resumeWith(result)
    }

    /** The frame ends with [state] (a value or a HandledFailure). */
    fun completeWith(state: Any?) {
        this.state = state
    }

    /** makeCompletingOnce: the frame has no children to wait for, so the result is its final state. */
    fun handleResult(result: Any?): Any? {
        state = result
        return state
    }

    /** afterCompletionUndispatched: nothing is left to run. */
    fun finishFrame() {
    }

    companion object {
        /** startCoroutineUninterceptedOrReturn for a body that is not a compiled suspend lambda. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun startDirect(block: Function2<*, *, *>, receiver: Any?, frame: Continuation<*>): Any? =
            (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, frame as Continuation<Any?>)
    }
}

/** JobSupport's completion markers: a frame still waiting, and a final state unboxed. */
object DeferredUtils {
    @JvmField
    val PENDING = Any()

    @JvmStatic
    fun unbox(state: Any?): Any? = state
}

/** The arity check before a function is cast to a suspend lambda of [arity] parameters. */
object ArityChecks {
    @JvmStatic
    fun checkArity(arity: Int, block: Any?): Any? = TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity)
}
