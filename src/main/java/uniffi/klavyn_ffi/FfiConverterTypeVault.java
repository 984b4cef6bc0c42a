/*
 * Carries Vault objects across the boundary as a 64-bit handle. lower takes the handle from
 * uniffiCloneHandle, lift wraps a handle in a new Vault, and read and write carry it as 8 raw
 * bytes, so the size is a constant 8.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVault implements FfiConverter<Vault, Long> {
    public static final FfiConverterTypeVault INSTANCE = new FfiConverterTypeVault();

    private FfiConverterTypeVault() {
    }

    @Override
    public Long lower(Vault value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public Vault lift(Long value) {
        return new Vault(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public Vault read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(Vault value) {
        return 8L;
    }

    @Override
    public void write(Vault value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }
}
