/*
 * A suspend step that calls a on the stored focus requester and then returns Unit right away, so
 * it never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** ComposeComponents.LabeledTextField's launched effect when asked to: it requests the focus. */
public final class DelayedEffect implements fh0 {
    public final td0 focusRequester;
    public final int kind;

    public DelayedEffect(td0 focusRequester, Continuation completion, int kind) {
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object continuation) {
        focusRequester.a();
        return Unit.INSTANCE;
    }
}
