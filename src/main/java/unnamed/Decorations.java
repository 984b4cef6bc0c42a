package unnamed;

/** The holder R8 merged a text decoration into, as the sign-in screens read it. */
final class Decorations {
    private Decorations() {
    }

    static final TextDecoration underline = TextDecoration.Underline;
}
