package unnamed;

import android.view.MenuItem;

/*
 * Stand-in for appcompat's menu wrapper: it hands a platform menu item to listeners as the item
 * the app sees. There are no support menu items here, so an item is its own wrapper.
 */
class n11 {
    MenuItem g(MenuItem item) {
        return item;
    }
}
