package unnamed;

/** Stand-in for Jetpack Compose's TextAlign (a value class, boxed here): kept on the text, not applied. */
public class TextAlign {
    public final int value;

    public TextAlign(int value) {
        this.value = value;
    }
}
