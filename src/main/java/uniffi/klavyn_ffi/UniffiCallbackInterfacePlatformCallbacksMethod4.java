/*
 * JNA callback taking a handle, a ByteByReference through which a byte is written, and a call
 * status.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;
import com.sun.jna.ptr.ByteByReference;

public interface UniffiCallbackInterfacePlatformCallbacksMethod4 extends Callback {
    void callback(long handle, ByteByReference byteByReference, UniffiRustCallStatus uniffiRustCallStatus);
}
