package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import androidx.appcompat.widget.ActionBarContainer;

import unnamed.appcompat.ScopeHolder;

/*
 * Stand-in for appcompat's WindowDecorActionBar and ViewCompat's animator map as the action bar's
 * hide listener reaches into them (see stubs/appcompat/androidx/appcompat/widget).
 */

/** WindowDecorActionBar: the bar's container, content and the action mode waiting for its hide. */
final class TransitionHost {
    /** Whether the content moves with the bar when it hides. */
    boolean translateOnHide;
    View headerView;
    ActionBarContainer panel;
    Object currentAnimator;
    ScopeHolder scopeHolder;
    Object scopeToken;
    View anchor;
}

/** ViewCompat: the property animators started through it, by view. */
final class ViewCompatHelper {
    static final WeakHashMap propertyAnimators = new WeakHashMap();

    private ViewCompatHelper() {
    }
}
