/*
 * Runs one settle animation for a drag. Given a scope, a target event and an input, it looks up
 * the input's position in the target and animates the sheet offset from its current value to that
 * position. If the position is NaN, nothing runs. Each invoke builds a new instance that holds its
 * arguments and then starts it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.FloatRef as Ref
import unnamed.AnimationCalls as DeviceFilterKt

/** The settle animation a drag runs, under the name a settle builds it by. */
typealias AnimateToTarget = FloatAnimationContinuation

@Suppress("EXPOSED_SUPER_CLASS")
class FloatAnimationContinuation(
    private val anim: AnimatedSheetHolder,
    private val duration: Float,
    continuation: Continuation<Any?>?
) : SuspendLambda(4, continuation), Function4<Any?, Any?, Any?, Any?, Any?> {

    private var stage = 0
    private var session: ConfigScope? = null
    private var target: ScopeEvent? = null
    private var input: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        if (stage != 0) {
            if (stage != 1) error("call to 'resume' before 'invoke' with coroutine")
            // On resume after the animation, only a failure matters; otherwise the method returns
            // Unit.
            value.getOrThrow()
            return Unit
        }
        value.getOrThrow()
        val scope = session
        // A NaN position skips the animation, and Unit is returned at once.
        val position = target!!.positionOf(input)
        if (!position.isNaN()) {
            val start = Ref()
            // An unset offset animates from zero
            start.value = if (anim.offsetState.floatValue().isNaN()) 0f else anim.offsetState.floatValue()
            val spec = (anim.specSource.current as QualifiedRef).spec
            val callback = AnimationStepCallback(scope, start, 0)
            // The scope now lives on in the local variable and the callback, so the fields are
            // cleared before the method suspends.
            session = null
            target = null
            stage = 1
            // Example: an offset of 40 and a position of 0 animate from 40 down to 0 over the
            // given duration.
            val outcome = DeviceFilterKt.animate(start.value, position, duration, spec, callback, this)
            if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }

    override fun invoke(value: Any?, value1: Any?, value2: Any?, value3: Any?): Any? {
        val scope = value as ConfigScope
        val event = value1 as ScopeEvent
        val next = FloatAnimationContinuation(anim, duration, value3 as Continuation<Any?>?)
        next.session = scope
        next.target = event
        next.input = value2
        return next.invokeSuspend(Result.success(Unit))
    }
}
