/*
 * Builds and shows a popup for a MenuModel anchored to a view. getPopup creates the popup lazily
 * and caches it: a CascadingPopup or a StandardPopup, depending on the display's smallest real
 * dimension. At creation it copies the helper's current anchor, callback, overlap flag and gravity
 * into the popup, so reassigning those fields afterwards does not update a popup that already
 * exists. showAt can position the popup at offsets and set an epicenter rectangle before showing
 * it. Dismissal clears the cache and calls dismissListener, and forwardingListener, which wraps
 * this helper, is attached to every popup created.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.klavyn.desktop.R;

public class MenuPopupHelper {
    public final Context context;
    public final MenuModel menu;
    public final boolean forceShowIcon;
    public final int defStyleAttr;
    public View anchorView;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPopupBase popup;

    public int gravity = Gravity.START;
    public final PopupDismissListener forwardingListener = new PopupDismissListener(this);

    public boolean overlapAnchor;
    public MenuPresenterCallback callback;

    public MenuPopupHelper(Context context, MenuModel menu, View anchorView, boolean forceShowIcon, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.forceShowIcon = forceShowIcon;
        this.defStyleAttr = defStyleAttr;
    }

    private MenuPopupBase createPopup() {
        Display defaultDisplay = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size, so for a 720x1280 display smallestWidth is 720,
        // whatever the orientation; that pixel value is compared with the
        // abc_cascading_menus_min_smallest_width dimension in pixels.
        defaultDisplay.getRealSize(point);
        int smallestWidth = Math.min(point.x, point.y);
        boolean isSmallScreen = smallestWidth < this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
        // Displays at or above the threshold get CascadingPopup; smaller ones get StandardPopup,
        // which also receives the menu in its constructor.
        if (!isSmallScreen) {
            CascadingPopup cascadingMenuPopup = new CascadingPopup(this.context, this.anchorView, this.defStyleAttr, this.forceShowIcon);
            cascadingMenuPopup.addMenu(this.menu);
            cascadingMenuPopup.setOnDismissListener(this.forwardingListener);
            cascadingMenuPopup.setAnchorView(this.anchorView);
            cascadingMenuPopup.setCallback(this.callback);
            cascadingMenuPopup.setOverlapAnchor(this.overlapAnchor);
            cascadingMenuPopup.setGravity(this.gravity);
            this.popup = cascadingMenuPopup;
        } else {
            StandardPopup standardMenuPopup = new StandardPopup(this.context, this.menu, this.anchorView, this.defStyleAttr, this.forceShowIcon);
            standardMenuPopup.addMenu(this.menu);
            standardMenuPopup.setOnDismissListener(this.forwardingListener);
            standardMenuPopup.setAnchorView(this.anchorView);
            standardMenuPopup.setCallback(this.callback);
            standardMenuPopup.setOverlapAnchor(this.overlapAnchor);
            standardMenuPopup.setGravity(this.gravity);
            this.popup = standardMenuPopup;
        }
        return this.popup;
    }

    public final MenuPopupBase getPopup() {
        // Created once and reused until dismiss() clears the reference.
        if (this.popup == null) this.popup = this.createPopup();

        return this.popup;
    }

    public final boolean isShowing() {
        // Unlike getPopup, this never creates a popup, so it returns false before the first show.
        return this.popup != null && this.popup.isShowing();
    }

    /**
     * Dismisses the window if it is showing, clears the reference and then notifies
     * dismissListener. The next getPopup() builds a new popup and re-checks the display size.
     */
    public void dismiss() {
        MenuPopupBase shown = this.popup;
        this.popup = null;
        if (shown != null && shown.isShowing()) shown.dismiss();
        if (this.dismissListener != null) this.dismissListener.onDismiss();
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean showTitle) {
        MenuPopupBase popup = this.getPopup();
        popup.setShowTitle(showTitle);
        if (useOffsets) {
            // Gravity is resolved against the anchor's layout direction first, so the default
            // START becomes RIGHT in a right-to-left layout. In that case x is shifted left by the
            // anchor width, for example x 50 with a 200px anchor gives -150.
            if ((Gravity.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK)
                    == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);

            // Half of 48dp in pixels: at density 2.0 this is 48, so for x 100 and y 40 the
            // epicenter spans left 52, right 148, top -8, bottom 88. It uses x after any
            // right-gravity shift.
            int hOffset = (int) (48 * this.context.getResources().getDisplayMetrics().density / 2);
            Rect epicenterBounds = new Rect();
            epicenterBounds.left = x - hOffset;
            epicenterBounds.right = x + hOffset;
            epicenterBounds.top = y - hOffset;
            epicenterBounds.bottom = y + hOffset;
            popup.epicenterBounds = epicenterBounds;
        }

        // When useOffsets is false, a reused popup keeps any offsets and epicenter set by an
        // earlier showAt call.
        popup.show();
    }
}
