package unnamed;

/**
 * Stand-in for Jetpack Compose's WindowInsetsHolder: the window's insets, all empty on a text
 * screen; kept by name on the modifiers that pad by them.
 */
public final class WindowInsetsHolder {
    public static final WindowInsetsHolder INSTANCE = new WindowInsetsHolder();

    public final Object e = "navigationBars";
    public final Object f = "statusBars";
    public final Object contentInsets = "safeContent";
    public final Object systemBars = "systemBars";
    public final Object ime = "ime";
    public final Object statusBars = "statusBars";
    public final Object navigationBars = "navigationBars";
    public final Object pageInsets = "safeDrawing";
}
