/*
 * JNA callback that receives one long handle and returns nothing.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
    void callback(long handle);
}
