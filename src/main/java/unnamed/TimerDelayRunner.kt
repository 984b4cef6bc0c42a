/*
 * Drives a timer node's controller in one of four ways, chosen by the variant. Variant 0
 * dispatches a delay read from a packed argument and returns the dispatch's own result. Variant 1
 * performs a timer action as user input. Variant 2 and any other variant update the controller
 * with the delay and a true or false flag. Variants other than 0 return Unit once their single
 * suspending call finishes. The secondary constructor yields variant 0 with a zero delay, which
 * create and invoke then overwrite.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.PixelVelocity as PackedValue
import unnamed.ScreenModel as TimerNode

@Suppress("EXPOSED_SUPER_CLASS")
class TimerDelayRunner(
    private val timer: TimerNode,
    private var delayMillis: Long,
    continuation: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var stage = 0

    /**
     * Always variant 0 with a zero delay; callers assign delayMillis right after constructing.
     */
    constructor(timer: TimerNode, continuation: Continuation<Any?>?) :
        this(timer, 0L, continuation, 0)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            // Variant 0 takes its delay from the packed argument
            0 -> {
                val runner = TimerDelayRunner(timer, completion as Continuation<Any?>)
                // The scope argument is read as a packed value here, not as a CoroutineScope.
                runner.delayMillis = (value as PackedValue).packed
                runner
            }
            else -> TimerDelayRunner(timer, delayMillis, completion as Continuation<Any?>, variant)
        }

    override fun invoke(value: Any?, value1: Any?): Any? =
        when (variant) {
            0 -> {
                // Variant 0 skips create and takes the packed value straight from the first
                // argument.
                val packed = (value as PackedValue).packed
                val runner = TimerDelayRunner(timer, value1 as Continuation<Any?>?)
                runner.delayMillis = packed
                runner.invokeSuspend(Result.success(Unit))
            }
            else -> (create(value as CoroutineScope, value1 as Continuation<*>) as TimerDelayRunner).invokeSuspend(Result.success(Unit))
        }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        var result: Any = Unit
        when (variant) {
            0 -> {
                var outcome: Any? = null
                if (stage == 0) {
                    value.getOrThrow()
                    stage = 1
                    // The controller and the delay are handed to the dispatch together with this
                    // continuation, which receives its result.
                    outcome = TimerSupport.dispatch(timer.controller, delayMillis, this)
                    if (outcome === COROUTINE_SUSPENDED) outcome = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    // On resume, variant 0 returns the resumed value itself rather than Unit.
                    outcome = value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
                return outcome
            }
            1 -> {
                if (stage == 0) {
                    value.getOrThrow()
                    val controller = timer.controller
                    val action = TimerAction(delayMillis, null)
                    stage = 1
                    // The action carries the delay and is performed as user input; Unit is
                    // returned unless the call suspends.
                    if (controller.perform(UserInputFrame.UserInput, action, this) === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> {
                if (stage == 0) {
                    value.getOrThrow()
                    val controller = timer.controller
                    stage = 1
                    // Variant 2 passes true; the last branch passes false for every other variant.
                    if (controller.update(delayMillis, true, this) === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                if (stage == 0) {
                    value.getOrThrow()
                    val controller = timer.controller
                    stage = 1
                    // Same as variant 2 apart from the false flag; on resume only a failure is
                    // rethrown.
                    if (controller.update(delayMillis, false, this) === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result
    }
}
