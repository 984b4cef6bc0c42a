package unnamed;

import javax.crypto.Cipher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The session's step after an authenticated biometric prompt, as a function reference over the
 * cipher: kind 0 is signInWithBiometrics, kind 1 unlockWithBiometrics.
 */
public final class CipherFunctionReference extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public CipherFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cipher, Object completion) {
        VaultViewModel session = (VaultViewModel) this.receiver;
        return kind == 0 ? session.signInWithBiometrics((Cipher) cipher, (Continuation) completion)
                : session.unlockWithBiometrics((Cipher) cipher, (Continuation) completion);
    }
}
