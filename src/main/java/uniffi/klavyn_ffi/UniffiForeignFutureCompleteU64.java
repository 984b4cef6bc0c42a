/*
 * JNA callback receiving a handle and a by-value U64 result structure.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU64 extends Callback {
    void callback(long handle, UniffiForeignFutureResultU64.UniffiByValue result);
}
