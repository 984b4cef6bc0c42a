/*
 * An InitialUser value that carries a failure reason; equality, hash and text form all come from
 * that reason alone.
 */
package unnamed;

public final class Broken implements InitialUser {

    public final String reason;

    public Broken(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The reason must be non-null, since equals and hashCode call methods on it.
            return (obj instanceof Broken) && reason.equals(((Broken) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("Broken(reason=", reason, ")");
    }
}
