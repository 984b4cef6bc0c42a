package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the listener base class R8 merged Compose's Updater into: an animator listener
 * whose subclasses act when the animation ends, and Updater.set with its key-hash step.
 */
public abstract class AnimatorListenerBase extends AnimatorListenerAdapter {
    public void onAnimationEnd() {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }

    /** Updater.set(setter, composer, value). */
    public static void set(Function2 setter, Composer composer, Object value) {
        composer.apply(value, setter);
    }

    /** The step after the key hash is set. */
    public static void flush(Composer composer) {
    }

    public static void applyKeyHash(Composer composer) {
    }
}
