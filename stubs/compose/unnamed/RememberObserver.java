package unnamed;

/**
 * Stand-in for Jetpack Compose's RememberObserver: a remembered value told when the pass that
 * remembered it is applied and when it leaves the composition.
 */
public interface RememberObserver extends RememberedItem {
    void onRemembered();
}
