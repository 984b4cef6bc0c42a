package unnamed;

/**
 * Stand-in for the CompositionLocals of Jetpack Compose ui and material3 (LocalContext, LocalView,
 * LocalFocusManager, LocalContentColor, LocalColorScheme...), with their defaults. ComposeView
 * provides the Android ones at the root.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final CompositionLocal LocalContext = CompositionLocal.of(null);
    public static final CompositionLocal LocalView = CompositionLocal.of(null);
    public static final CompositionLocal LocalConfiguration = CompositionLocal.of(null);
    public static final CompositionLocal LocalFocusManager = CompositionLocal.of(new FocusManager());
    public static final CompositionLocal LocalSoftwareKeyboardController = CompositionLocal.of(new InputController());
    public static final CompositionLocal LocalContentColor = CompositionLocal.of(new Color(0xFF000000L << 32));
    public static final CompositionLocal LocalColorScheme = new CompositionLocal(ColorScheme::new);
    public static final CompositionLocal LocalDarkTheme = CompositionLocal.of(Boolean.FALSE);
    public static final CompositionLocal LocalLayoutDirection = CompositionLocal.of(LayoutDirection.Ltr);
    public static final CompositionLocal LocalDensity = CompositionLocal.of(new Density(1f, 1f));
    public static final CompositionLocal DENSITY = LocalDensity;
    public static final CompositionLocal LocalLifecycleOwner = CompositionLocal.of(null);
    /** LocalViewConfiguration: the platform's touch slop. */
    public static final CompositionLocal LocalViewConfiguration =
            new CompositionLocal(() -> new ViewSettings(android.view.ViewConfiguration.getTouchSlop()));
}
