/*
 * Encodes a WebLink as two strings back to back, shown text first and address second, each through
 * the shared string converter. Nothing in the buffer marks where one field ends, so
 * allocationSize, read and write must keep the same field order. The lift and lower methods only
 * call the FfiConverterRustBuffer defaults.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeWebLink implements FfiConverterRustBuffer<WebLink> {
    public static final FfiConverterTypeWebLink INSTANCE = new FfiConverterTypeWebLink();

    private FfiConverterTypeWebLink() {}

    @Override
    public long allocationSize_I7RO_PI(WebLink value) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Adds the encoded sizes of both strings, which is exactly what write puts into the
        // buffer.
        return ffiConverterString.allocationSize_I7RO_PI(value.getShown()) + ffiConverterString.allocationSize_I7RO_PI(value.getAddress());
    }

    @Override
    public WebLink liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public WebLink lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.super.lift(byValue);
    }

    @Override
    public WebLink read(ByteBuffer byteBuffer) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        // Java evaluates arguments left to right, so the first string read becomes the shown text
        // and the second becomes the address.
        return new WebLink(ffiConverterString.read(byteBuffer), ffiConverterString.read(byteBuffer));
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(WebLink webLink) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(webLink);
    }

    @Override
    public RustBuffer.ByValue lower(WebLink webLink) {
        return FfiConverterRustBuffer.super.lower(webLink);
    }

    @Override
    public void write(WebLink value, ByteBuffer buf) {
        FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
        ffiConverterString.write(value.getShown(), buf);
        ffiConverterString.write(value.getAddress(), buf);
    }
}
