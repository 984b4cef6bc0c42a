package unnamed;

/** Stand-in for Jetpack Compose's LinkInteractionListener: what a click on a link does. */
public interface LinkInteractionListener {
    void onClick(TextLink link);
}
