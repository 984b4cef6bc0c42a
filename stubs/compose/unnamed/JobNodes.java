package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.JobSupport;

/*
 * Stand-in for kotlinx.coroutines' job-tree nodes (internal to the library) as the child
 * continuation's canceller extends them: a node installed on a parent job, the handle through
 * which a child's failure cancels its parent, and the child continuation a parent's cancellation
 * cancels.
 */
abstract class CancelHandlerNode {
    ParentJob job;

    /** The job this node is installed on. */
    final ParentJob owner() {
        return job;
    }

    abstract boolean isCancellable();

    abstract void onCancellation(Throwable cause);
}

/** ChildHandle: a child tells its parent it failed; the parent's answer is whether it handles it. */
interface ChildCanceller {
    boolean tryCancel(Throwable cause);
}

/** A child continuation: cancelled with its parent's cancellation cause. */
final class ChildTask {
    final CancellableContinuation continuation;

    ChildTask(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    void onParentCancelled(ParentJob parent) {
        continuation.cancel(parent.job.getCancellationException());
    }
}

/** The parent job as its children's nodes see it. */
final class ParentJob {
    final JobSupport job;

    ParentJob(JobSupport job) {
        this.job = job;
    }

    /** A child failed with cause: whether the parent takes care of it (cancelling itself). */
    boolean cancelChild(Throwable cause) {
        return job.childCancelled(cause);
    }
}
