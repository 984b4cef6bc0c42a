package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/**
 * Stand-in for appcompat's ActionBarOverlayLayout (see ActionBarContainer) under the R8 names
 * its show and hide runnables use: the top bar (i), the animator moving it (B), the listener that
 * forgets that animator when it ends (C), and h, which stops a running move.
 */
public class ActionBarOverlayLayout extends FrameLayout {
    public ActionBarContainer i;
    public ViewPropertyAnimator B;
    public final AnimatorListenerAdapter C = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            B = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            B = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }

    /** haltActionBarHideOffsetAnimations. */
    public void h() {
        if (B != null) {
            B.cancel();
        }
    }
}
