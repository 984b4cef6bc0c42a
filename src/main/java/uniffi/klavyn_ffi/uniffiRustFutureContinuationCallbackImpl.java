/*
 * The callback native code invokes when a future it is polling can make progress. It takes the
 * continuation stored under data out of the shared handle map and resumes it with the poll result
 * byte.
 */
package uniffi.klavyn_ffi;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override // uniffi.klavyn_ffi.UniffiRustFutureContinuationCallback
    public void callback(long data, byte pollResult) {
        // remove takes the entry out before resuming, so each stored continuation is resumed
        // through this path at most once.
        Klavyn_ffiKt.getUniffiContinuationHandleMap().remove(data).resumeWith(Byte.valueOf(pollResult));
    }
}
