package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.PopupWindow;

/*
 * Stand-in for appcompat's menu popups as MenuPopupHelper builds and shows them (the menu, the
 * cascading and standard popups, the presenter's callback). The app's menus are Compose menus, so
 * nothing opens one here; a popup keeps what it is given and whether it shows, and draws nothing.
 */

/** MenuBuilder: the menu a popup shows. */
final class MenuModel {
}

/** MenuPresenter.Callback: told when a menu closes or opens a submenu. */
interface MenuPresenterCallback {
}

/** The helper's own dismiss listener: a popup that closes clears the helper's popup. */
final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MenuPopupHelper helper;

    PopupDismissListener(MenuPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.dismiss();
    }
}

/** MenuPopup: a menu's popup at an offset from its anchor. */
abstract class MenuPopupBase {
    final Context context;
    View anchorView;
    MenuModel menu;
    PopupWindow.OnDismissListener onDismissListener;
    MenuPresenterCallback callback;
    boolean overlapAnchor;
    int gravity;
    boolean showTitle;
    int horizontalOffset;
    int verticalOffset;
    Rect epicenterBounds;
    private boolean showing;

    MenuPopupBase(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
    }

    void addMenu(MenuModel menu) {
        this.menu = menu;
    }

    void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    void setGravity(int gravity) {
        this.gravity = gravity;
    }

    void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    void show() {
        showing = true;
    }

    boolean isShowing() {
        return showing;
    }

    void dismiss() {
        showing = false;
    }
}

/** CascadingMenuPopup: submenus open beside their menu (wide screens). */
final class CascadingPopup extends MenuPopupBase {
    CascadingPopup(Context context, View anchorView, int defStyleAttr, boolean forceShowIcon) {
        super(context, anchorView);
    }
}

/** StandardMenuPopup: submenus replace their menu. */
final class StandardPopup extends MenuPopupBase {
    StandardPopup(Context context, MenuModel menu, View anchorView, int defStyleAttr, boolean forceShowIcon) {
        super(context, anchorView);
        this.menu = menu;
    }
}
