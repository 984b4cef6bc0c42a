package unnamed;

/** The string concatenation R8 outlined: the five parts in order. */
final class TextJoin {
    private TextJoin() {
    }

    static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
