package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The end of a biometric unlock: no method runs any more; a failure shows its sentence and marks
 * the biometric attempt failed, and a dismissed prompt hides the biometric option.
 */
public final class StateQuadCallback implements Function1 {
    public final MutableState method;
    public final MutableState error;
    public final MutableState biometricError;
    public final MutableState dismissed;
    public final int kind;

    public StateQuadCallback(MutableState method, MutableState error, MutableState biometricError,
            MutableState dismissed, int kind) {
        this.method = method;
        this.error = error;
        this.biometricError = biometricError;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object outcome) {
        method.setValue(null);
        if (outcome instanceof VaultError) {
            error.setValue(((VaultError) outcome).describe());
            biometricError.setValue(Boolean.TRUE);
        } else if (outcome == Biometrics.Dismissed.INSTANCE) {
            dismissed.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
