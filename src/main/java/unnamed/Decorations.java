package unnamed;

/**
 * The holder R8 merged a text decoration into, as the sign-in screens read it, and the
 * invitation card's avatar and masked secret.
 */
final class Decorations {
    private Decorations() {
    }

    static final TextDecoration underline = TextDecoration.Underline;

    /**
     * A person's avatar: the first letter of their name, a check once their key is confirmed. Bit 2
     * of defaults leaves out modifier.
     */
    static void PeerAvatar(String name, PeerTrustState state, Modifier modifier, float size, Composer composer, int changed,
            int defaults) {
        String mark = state == PeerTrustState.Confirmed ? "\u2713" : name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
        Widgets.text(mark, (defaults & 4) != 0 ? null : modifier, composer);
    }

    /** A secret not yet readable: its label, its value hidden. */
    static void SecretMask(String label, Modifier modifier, float width, float height, Composer composer, int changed, int defaults) {
        Widgets.text(label + " \u2022\u2022\u2022\u2022\u2022\u2022\u2022\u2022", modifier, composer);
    }
}
