package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for appcompat's ActionBarContainer (the app has no action bar; appcompat is not on
 * the build's registries) under the R8 names its background drawable reads: the background (i),
 * the stacked background (j), the split background (k), whether it is the split bar (l) and
 * whether it holds stacked tabs (m).
 */
public class ActionBarContainer extends FrameLayout {
    public Drawable i;
    public Drawable j;
    public Drawable k;
    public boolean l;
    public boolean m;
    private boolean transitioning;

    public ActionBarContainer(Context context) {
        super(context);
    }

    /** While transitioning, the bar takes no touches. */
    public void setTransitioning(boolean transitioning) {
        this.transitioning = transitioning;
        setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        return transitioning || super.onInterceptTouchEvent(event);
    }
}
