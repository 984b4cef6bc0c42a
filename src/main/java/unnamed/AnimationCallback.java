/*
 * Turns one frame-clock callback into an animation step. Given the play time in nanoseconds, it
 * copies the producer's current state and velocity into a fresh AnimationScope. It hands that
 * scope to DeviceFilterKt.runAnimationStep along with the threshold, scheduler and next callback.
 * It then publishes the scope through the shared channel reference, so the code holding that
 * reference can read the frame afterwards.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class AnimationCallback implements Function1 {
    public final Ref.ObjectRef channel;
    public final Object value;
    public final Animation producer;
    public final Object consumer;
    public final AnimationState scheduler;
    public final float threshold;
    public final Function1 next;

    public AnimationCallback(Ref.ObjectRef channel, Object value, Animation producer, Object consumer, AnimationState scheduler, float threshold, Function1 next) {
        this.channel = channel;
        this.value = value;
        this.producer = producer;
        this.consumer = consumer;
        this.scheduler = scheduler;
        this.threshold = threshold;
        this.next = next;
    }

    @Override
    public final Object invoke(Object playTimeNanos) {
        long longPlayTimeNanos = ((Number) playTimeNanos).longValue();
        Animation producer = this.producer;

        TwoWayConverter state = producer.currentState();
        Object initialVelocity = producer.velocity();

        AnimationState scheduler = this.scheduler;
        AnimationScope frame = new AnimationScope(
                this.value,
                state,
                this.consumer,
                longPlayTimeNanos,
                initialVelocity,
                longPlayTimeNanos,
                new FrameListener(scheduler, 1)
        );

        DeviceFilterKt.runAnimationStep(frame, longPlayTimeNanos, this.threshold, producer, scheduler, this.next);
        // Assigned only after the step has run, so a reader of channel.element sees the scope as
        // the step left it.
        this.channel.element = frame;

        return Unit.INSTANCE;
    }
}
