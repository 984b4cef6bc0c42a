/*
 * Stateless singleton with no members apart from its shared INSTANCE.
 */
package uniffi.klavyn_ffi;

public final class UniffiWithHandle {
    public static final UniffiWithHandle INSTANCE = new UniffiWithHandle();

    private UniffiWithHandle() {
    }
}
