/*
 * JNA callback signature taking a handle, a by-value RustBuffer, a Pointer and a call status.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfacePlatformCallbacksMethod0 extends Callback {
    void callback(long handle, RustBuffer.ByValue buffer, Pointer pointer, UniffiRustCallStatus uniffiRustCallStatus);
}
