package unnamed;

/** An error a screen shows in a dialog over itself: a title and the sentence saying what happened. */
public final class GlobalError {
    public final String title;
    public final String message;

    public GlobalError(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
