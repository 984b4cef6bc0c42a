package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The session's suspending step as a function reference: kind 1 is beginBiometricSignIn, kind 2
 * beginBiometricUnlock; its one argument is the continuation.
 */
public final class SuspendReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public SuspendReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        VaultViewModel session = (VaultViewModel) this.receiver;
        return kind == 1 ? session.beginBiometricSignIn((Continuation) completion)
                : session.beginBiometricUnlock((Continuation) completion);
    }
}
