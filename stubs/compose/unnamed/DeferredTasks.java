package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

/*
 * Stand-in for kotlinx.coroutines' DeferredCoroutine (internal to the library): a coroutine whose
 * result is awaited, read once complete, or selected on, through the library's own job machinery.
 */
class BaseTask extends AbstractCoroutine<Object> {
    BaseTask(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    public Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    public SelectClause1 getOnAwait() {
        return (SelectClause1) getOnAwaitInternal();
    }
}
