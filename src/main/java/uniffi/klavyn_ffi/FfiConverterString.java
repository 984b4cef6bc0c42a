/*
 * Encodes strings as UTF-8 in two ways. write and read place a 4-byte byte-length prefix before
 * the bytes inside a larger buffer. lower and lift move one string as its own RustBuffer with no
 * prefix, and lift frees that buffer.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        return 4 + (((long) value.length()) * 3);
    }

    public final ByteBuffer toUtf8(String value) {
        try {
            // With REPORT, an unpaired surrogate throws instead of being replaced. The result
            // starts at position 0, so its limit is the encoded byte count.
            ByteBuffer byteBuffer = StandardCharsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value));
            return byteBuffer;
        } catch (Throwable thrown) {
            // Rethrows the checked coding exception without declaring it
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        ByteBuffer byteBuffer = toUtf8(value);
        buf.putInt(byteBuffer.limit());
        buf.put(byteBuffer);
    }

    @Override
    public String read(ByteBuffer buf) {
        int len = buf.getInt();
        byte[] byteArr = new byte[len];
        buf.get(byteArr);
        return new String(byteArr, StandardCharsets.UTF_8);
    }

    @Override
    public RustBuffer.ByValue lower(String value) {
        ByteBuffer byteBuffer = toUtf8(value);
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc(byteBuffer.limit());
        rbuf.asByteBuffer().put(byteBuffer);
        return rbuf;
    }

    @Override
    public String lift(RustBuffer.ByValue value) {
        try {
            byte[] byteArr = new byte[(int) value.len];
            value.asByteBuffer().get(byteArr);
            return new String(byteArr, StandardCharsets.UTF_8);
        } finally {
            RustBuffer.Companion.free(value);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
