/*
 * Expand/collapse listener that forwards each event to the wrapped listener a. It hands a the item
 * returned by b.g for the given menu item and returns a's answer.
 */
package unnamed;

import android.view.MenuItem;

public final class m11 implements MenuItem.OnActionExpandListener {
    public final MenuItem.OnActionExpandListener a;
    public final n11 b;

    public m11(n11 b, MenuItem.OnActionExpandListener a) {
        this.b = b;
        this.a = a;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        return this.a.onMenuItemActionCollapse(this.b.g(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return this.a.onMenuItemActionExpand(this.b.g(menuItem));
    }
}
