package unnamed;

/** The visual media picker's helper R8 merged here: the MIME type a pick asks for. */
final class Utilities {
    private Utilities() {
    }

    /** A request's media type: a MIME type ("image/*", "video/*"), or null for images and videos. */
    static String mimeType(Object mediaType) {
        return mediaType instanceof String ? (String) mediaType : null;
    }

    /** The composable R8 also merged here: a label with its value under it. */
    static void TextBlock(String label, String value, Modifier modifier, Composer composer, int changed) {
        Widgets.layout(modifier, Widgets.COLUMN, (c, ch) -> {
            Widgets.text(label, Modifier.Companion, (Composer) c);
            Widgets.text(value, Modifier.Companion, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
