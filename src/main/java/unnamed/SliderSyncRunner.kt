/*
 * Animates a switch thumb's progress in one of three ways, chosen by the variant. Variant 0 moves
 * the progress to 1 or 0 to match the checked flag. Variant 1 moves it to the drag offset as a
 * fraction of the track length, unless an animation is already busy. Any other variant calls the
 * thumb's move-to-checked or move-to-unchecked routine. The stage records which suspending call is
 * pending, so a resume only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import unnamed.SwitchThumbState as RangeSliderKt

@Suppress("EXPOSED_SUPER_CLASS")
class SliderSyncRunner(
    private val slider: RangeSliderKt,
    continuation: Continuation<Any?>?,
    private val variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SliderSyncRunner(slider, completion as Continuation<Any?>, variant)

    override fun invoke(value: Any?, value1: Any?): Any? =
        (create(value as CoroutineScope, value1 as Continuation<*>) as SliderSyncRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(value: Result<Any?>): Any? {
        var result: Any = Unit
        when (variant) {
            0 -> {
                if (stage == 0) {
                    value.getOrThrow()
                    val progress = slider.progress
                    // Example: when checked is true the target is 1.0, so the thumb animates to
                    // the checked end.
                    val target = if (slider.checked) 1.0f else 0.0f
                    stage = 1
                    val moved = progress.animation.moveTo(this, target)
                    if (moved === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
            1 -> {
                if (stage == 0) {
                    value.getOrThrow()
                    // While the animation reports busy, nothing moves and the method returns Unit.
                    if (!(slider.progress.animation.busyState.value as Boolean)) {
                        val progress = slider.progress
                        // Example: an offset of 30 on a track of length 60 gives 0.5, the
                        // midpoint.
                        val target = slider.dragOffset.floatValue() / slider.trackLength()
                        stage = 1
                        val moved = progress.animation.moveTo(this, target)
                        if (moved === COROUTINE_SUSPENDED) result = COROUTINE_SUSPENDED
                    }
                } else if (stage == 1) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                if (stage == 0) {
                    value.getOrThrow()
                    if (!slider.checked) {
                        // Stages 1 and 2 record which move is pending; on resume both are handled
                        // the same way.
                        stage = 1
                        if (slider.moveToUnchecked(this) !== COROUTINE_SUSPENDED) return result
                    } else {
                        stage = 2
                        if (slider.moveToChecked(this) !== COROUTINE_SUSPENDED) return result
                    }
                    // Only reached when the chosen move suspended.
                    result = COROUTINE_SUSPENDED
                } else if (stage == 1 || stage == 2) {
                    value.getOrThrow()
                } else error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result
    }
}
