package unnamed;

/*
 * Stand-in for the material3 style token the defaults name their indicator setting by (one
 * shared default instance), and the holder the defaults' initialiser reads.
 */
final class StyleToken {
    static final StyleToken DEFAULT = new StyleToken();

    private StyleToken() {
    }
}

/** The holder whose class initialisation the defaults' initialiser triggers (R8 kept the read). */
final class UnitValues {
    static final int marker = 0;

    private UnitValues() {
    }
}
