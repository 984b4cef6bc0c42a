/*
 * JNA callback receiving a handle and a by-value U32 result structure.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteU32 extends Callback {
    void callback(long handle, UniffiForeignFutureResultU32.UniffiByValue result);
}
