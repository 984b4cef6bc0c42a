package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.RustBuffer;
import uniffi.klavyn_ffi.Vault;

/**
 * The free and lift steps of the vault's suspend methods, one per index: a free step releases the
 * future, a lift step turns its raw result into the method's value.
 */
public final class ResultFunctionAdapter implements Function1 {
    private final int index;

    public ResultFunctionAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 0: // unlock, free
                return Vault.accessUnlockFree(((Number) value).longValue());
            case 1: // unlock, lift
                return Vault.access$unlock$lambda$277((RustBuffer.ByValue) value);
            case 29: // moveSecret, lift
                return Vault.access$moveSecret$lambda$181((Unit) value);
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
