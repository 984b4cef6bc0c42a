package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * SafeCollector's check that a flow emits from the coroutine that collects it: the collector's
 * context its emissions are compared with.
 */
final class FlowGuard {
    final CoroutineContext context;

    FlowGuard(CoroutineContext context) {
        this.context = context;
    }
}

/** The coroutine context keys the code compares with. */
final class Keys {
    static final CoroutineContext.Key JOB = Job.Key;
}

/** Where a coroutine's job keeps its link to its parent, for a volatile read by offset. */
final class TaskOffsets {
    static final long PARENT_HANDLE;

    static {
        try {
            PARENT_HANDLE = UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
