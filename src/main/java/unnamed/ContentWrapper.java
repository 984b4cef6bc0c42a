/*
 * Stores the six arguments of a ContentRenderer.render call so the call can be replayed as a
 * two-argument function. invoke casts its first argument to xh0 and ignores the second. It
 * forwards the stored values and that composer, and returns ae2.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final boolean signatureVerifier;
    public final Modifier port;
    public final Function2 lockRegistry;
    public final boolean identityManager;
    public final ContentOptions trackingPolicy;
    public final int changedFlags;

    public ContentWrapper(boolean signatureVerifier, Modifier port, Function2 lockRegistry, boolean identityManager, ContentOptions trackingPolicy, int changedFlags) {
        this.signatureVerifier = signatureVerifier;
        this.port = port;
        this.lockRegistry = lockRegistry;
        this.identityManager = identityManager;
        this.trackingPolicy = trackingPolicy;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        xh0 composer = (xh0) obj;
        // Bit 0 is forced on before the flags reach kx.U, so a stored changedFlags of 4 is passed
        // as 5.
        ContentRenderer.render(this.signatureVerifier, this.port, this.lockRegistry, this.identityManager, this.trackingPolicy, composer, kx.U(this.changedFlags | 1));
        return ae2.a;
    }
}
