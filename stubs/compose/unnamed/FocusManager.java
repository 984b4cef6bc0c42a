package unnamed;

/** Stand-in for Jetpack Compose's FocusManager: there is no focus to move on a text screen. */
public final class FocusManager {
    public void clearFocus(boolean force) {
    }

    public boolean moveFocus(int direction) {
        return false;
    }
}
