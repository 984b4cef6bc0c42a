package unnamed;

/** The visual media picker's helper R8 merged here: the MIME type a pick asks for. */
final class Utilities {
    private Utilities() {
    }

    /** A request's media type: a MIME type ("image/*", "video/*"), or null for images and videos. */
    static String mimeType(Object mediaType) {
        return mediaType instanceof String ? (String) mediaType : null;
    }
}
