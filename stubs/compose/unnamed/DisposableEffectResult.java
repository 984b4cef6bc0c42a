package unnamed;

/** Stand-in for Jetpack Compose's DisposableEffectResult: what a disposable effect undoes. */
public interface DisposableEffectResult {
    void dispose();
}
