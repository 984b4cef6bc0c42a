/*
 * Wraps an Android KeyEvent. equals needs another bq0 whose event ds.u accepts; hashCode takes the
 * event's own hash, so a null event throws NullPointerException there; toString labels the event
 * nativeKeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

public final class bq0 {
    public final KeyEvent a;

    public bq0(KeyEvent a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof bq0) {
            KeyEvent otherEvent = ((bq0) other).a;
            if (ds.u(this.a, otherEvent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return a.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + a + ")";
    }
}
