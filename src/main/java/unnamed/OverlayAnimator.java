/*
 * A Runnable that calls layout.h() and then animates the vertical translation of layout.i, storing
 * the animator in layout.B with layout.C as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {

    public final int mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimator(ActionBarOverlayLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        ActionBarOverlayLayout layout = this.layout;
        // Mode 0 brings the view back to translation 0, and any other mode moves it up by its own
        // height.
        switch (mode) {
            case 0:
                layout.h();
                layout.B = layout.i.animate().translationY(0.0F).setListener(layout.C);
                return;
            default:
                layout.h();
                layout.B = layout.i.animate().translationY(-layout.i.getHeight()).setListener(layout.C);
                return;
        }
    }
}
