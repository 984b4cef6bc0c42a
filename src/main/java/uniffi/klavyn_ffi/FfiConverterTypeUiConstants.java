/*
 * Converts UiConstants to and from a byte buffer as fifteen fields laid back to back with no tag
 * or length prefix: eight unsigned ints, three unsigned longs, a string, a boolean, one more
 * unsigned long and a final unsigned int. read, allocationSize_I7RO_PI and write list the fields
 * in the same order. That order is the only thing that tells one value from the next, so adding,
 * dropping or moving a field means changing all three together.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeUiConstants implements FfiConverterRustBuffer<UiConstants> {
    public static final FfiConverterTypeUiConstants INSTANCE = new FfiConverterTypeUiConstants();

    private FfiConverterTypeUiConstants() {
    }

    @Override
    public UiConstants read(ByteBuffer buf) {
        // Each read takes the next field in write's order; the sixteenth argument, null, reads
        // nothing from the buffer, so only fifteen values are taken.
        return new UiConstants(
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterString.INSTANCE.read(buf),
            FfiConverterBoolean.INSTANCE.read(buf),
            FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
            FfiConverterUInt.INSTANCE.read_OGnWXxg(buf),
            null
        );
    }

    @Override
    public long allocationSize_I7RO_PI(UiConstants value) {
        // Sums the size of each of the fifteen fields; if each unsigned int takes 4 bytes, each
        // unsigned long 8, the boolean 1 and the string 12, the total is 8*4 + 3*8 + 12 + 1 + 8 +
        // 4 = 81.
        return (FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMinPasswordLength_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxMessageLength_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getGeneratedPasswordLength_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxCustomFields_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxLabelLength_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxFieldLength_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxProjectNameLength_pVg5ArA()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getMaxInvitees_pVg5ArA()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRevealHideAfterSecs_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getIdlePollSecs_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getClipboardClearAfterSecs_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDefaultServer()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getAllowCustomServer()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getMaxImportFileBytes_s_VKNKU()) + FfiConverterUInt.INSTANCE.allocationSize_j8A87jM(value.getFingerprintHexLength_pVg5ArA()));
    }

    @Override
    public void write(UiConstants value, ByteBuffer buf) {
        // The eight unsigned ints go first, and they all share one type, so writing two of them in
        // swapped order would still decode but give each the other's value.
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMinPasswordLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxMessageLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getGeneratedPasswordLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxCustomFields_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxLabelLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxFieldLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxProjectNameLength_pVg5ArA(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getMaxInvitees_pVg5ArA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRevealHideAfterSecs_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getIdlePollSecs_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getClipboardClearAfterSecs_s_VKNKU(), buf);
        // The string sits between fixed-size fields, so its encoding must carry its own length for
        // the read of the following boolean to start at the right byte.
        FfiConverterString.INSTANCE.write(value.getDefaultServer(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getAllowCustomServer(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getMaxImportFileBytes_s_VKNKU(), buf);
        FfiConverterUInt.INSTANCE.write_qim9Vi0(value.getFingerprintHexLength_pVg5ArA(), buf);
    }
}
