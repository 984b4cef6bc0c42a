/*
 * Holds a VaultViewModel session together with an untyped settings value in two final fields.
 */
package unnamed;

public final class SessionPair {
    public final VaultViewModel session;
    public final Object settings;

    public SessionPair(VaultViewModel session, Object settings) {
        this.session = session;
        this.settings = settings;
    }
}
