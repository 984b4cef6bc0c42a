/*
 * JNA callback receiving a handle and a by-value void result structure.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteVoid extends Callback {
    void callback(long handle, UniffiForeignFutureResultVoid.UniffiByValue result);
}
