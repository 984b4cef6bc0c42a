/*
 * JNA callback signature taking a handle, a Pointer and a call status, returning nothing.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePlatformCallbacksMethod3 extends Callback {
    void callback(long handle, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);
}
