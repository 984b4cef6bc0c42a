package unnamed;

/*
 * Stand-in for Jetpack Compose's FontStyle (Normal 0, Italic 1) under its R8 name: kept with the
 * text, not drawn.
 */
final class af0 {
    final int value;

    af0(int value) {
        this.value = value;
    }
}
