package unnamed;

import kotlin.jvm.functions.Function1;

/** A link of the terms notice: a click opens the Terms of Service (kind 0) or the Privacy Policy. */
public final class LinkHandler implements LinkInteractionListener {
    public final Function1 onOpen;
    public final int kind;

    public LinkHandler(Function1 onOpen, int kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public void onClick(TextLink link) {
        onOpen.invoke(kind == 0 ? "terms" : "privacy");
    }
}
