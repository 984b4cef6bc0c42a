/*
 * A Drawable that paints an ActionBarContainer by handing each draw and outline request to
 * drawables held in that container, reading the container's fields on every call rather than
 * keeping its own copies. draw and getOutline branch the same way on container.l: when it is set,
 * only container.k is used. Otherwise container.i is used, and draw also paints container.j when
 * container.m is set. Alpha and color filter requests are accepted and ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer container) {
        this.container = container;
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer container = this.container;
        // When l is set and k is null, nothing is drawn at all; i and j are not used as a
        // fallback.
        if (container.l) {
            Drawable drawable = container.k;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = container.i;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        Drawable drawable3 = container.j;
        // j is drawn after i, so it lands on top of it.
        if (drawable3 != null && container.m) {
            drawable3.draw(canvas);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // Returns 0, the value of PixelFormat.UNKNOWN, so the framework is given no opacity
        // guarantee.
        return 0;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer container = this.container;
        if (container.l) {
            Drawable drawable = container.k;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        // The outline comes only from i, even when j is also drawn on top.
        Drawable drawable2 = container.i;
        if (drawable2 != null) {
            drawable2.getOutline(outline);
        }
    }

    /**
     * Left empty, so alpha changes never reach the delegated drawables.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
