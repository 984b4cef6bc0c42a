/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only value.
 */
package uniffi.klavyn_ffi;

public final class NoHandle {
    public static final NoHandle INSTANCE = new NoHandle();

    private NoHandle() {
    }
}
