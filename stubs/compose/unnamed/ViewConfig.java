package unnamed;

/**
 * Stand-in for Jetpack Compose's FocusRequester, under the name the invite dialog's files give it:
 * the address field the dialog keeps the focus on. The text screen has no focus to move.
 */
public final class ViewConfig {
    public void requestFocus() {
    }
}
