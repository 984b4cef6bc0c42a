/*
 * Links a ChildTask to its owner. Cancel requests go to the owner's cancelChild with the cause,
 * and the owner's cancellation is passed back to the task through onParentCancelled.
 */
package unnamed;

public final class ResumeCanceller extends CancelHandlerNode implements ChildCanceller {

    public final ChildTask continuation;

    public ResumeCanceller(ChildTask continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean tryCancel(Throwable cause) {
        return owner().cancelChild(cause);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        this.continuation.onParentCancelled(owner());
    }
}
