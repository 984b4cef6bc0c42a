package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import uniffi.klavyn_ffi.Vault;

/**
 * The free and lift steps of the vault's suspend methods, one per index: a free step releases the
 * future, a lift step turns its raw result into the method's value.
 */
public final class ByteFunctionAdapter implements Function1 {
    private final int index;

    public ByteFunctionAdapter(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 0: // invite, free
                return Vault.accessInviteFree(((Number) value).longValue());
            case 1: // invite, lift
                return Vault.liftInvite((Unit) value);
            case 2: // moveSecret, free
                return Vault.access$moveSecret$lambda$180(((Number) value).longValue());
            default:
                throw new IllegalStateException("no step at index " + this.index);
        }
    }
}
