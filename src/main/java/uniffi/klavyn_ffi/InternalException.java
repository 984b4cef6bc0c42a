/*
 * Checked exception that carries only a message and no cause.
 */
package uniffi.klavyn_ffi;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }
}
