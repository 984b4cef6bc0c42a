/*
 * JNA callback that takes a handle, returns a long, and may throw InternalException.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceClone extends Callback {
    long callback(long handle) throws InternalException;
}
