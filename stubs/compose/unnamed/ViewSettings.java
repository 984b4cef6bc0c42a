package unnamed;

/** Stand-in for Jetpack Compose's ViewConfiguration, as a clickable reads it: the touch slop. */
final class ViewSettings {
    private final float touchSlop;

    ViewSettings(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    float touchSlop() {
        return touchSlop;
    }
}
