/*
 * Continuation for AppScreens.execute. On resume it stores the result, sets the top bit of
 * resultLabel to mark a resumed call, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {

	public Object result;
	public int resultLabel;

	public SuspendContinuation2(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resultLabel |= 0x80000000;
		return AppScreens.execute(null, null, this);
	}
}
