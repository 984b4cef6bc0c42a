package unnamed;

/** Stand-in for Jetpack Compose's LinkAnnotation.Clickable: a tagged link whose listener a click runs. */
public final class TextLink {
    public final String tag;
    public final LinkStyle styles;
    public final LinkInteractionListener listener;

    public TextLink(String tag, LinkStyle styles, LinkInteractionListener listener) {
        this.tag = tag;
        this.styles = styles;
        this.listener = listener;
    }
}
