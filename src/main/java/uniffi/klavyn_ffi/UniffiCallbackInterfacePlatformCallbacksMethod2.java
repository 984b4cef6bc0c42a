/*
 * JNA callback taking a handle, a RustBuffer passed by reference, and a call status.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePlatformCallbacksMethod2 extends Callback {
    void callback(long handle, RustBuffer buffer, UniffiRustCallStatus uniffiRustCallStatus);
}
