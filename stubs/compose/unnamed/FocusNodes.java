package unnamed;

/*
 * Stand-in for Compose ui's focus events as a focus-changed node receives them: the node is
 * told the new focus state (Y). There is no focus on a text screen, so no state is ever sent.
 */
interface jd0 {
    void Y(xd0 focusState);
}

/** FocusState: whether a node or one of its children has focus. */
final class xd0 {
    final boolean hasFocus;
    final boolean isFocused;

    xd0(boolean hasFocus, boolean isFocused) {
        this.hasFocus = hasFocus;
        this.isFocused = isFocused;
    }
}
