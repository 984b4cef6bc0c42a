/*
 * Converts Capabilities to and from a buffer as six booleans in a fixed order, each delegated to
 * FfiConverterBoolean. The size is the sum of the six boolean sizes.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCapabilities implements FfiConverterRustBuffer<Capabilities> {
    public static final FfiConverterTypeCapabilities INSTANCE = new FfiConverterTypeCapabilities();

    private FfiConverterTypeCapabilities() {
    }

    @Override
    public Capabilities read(ByteBuffer buf) {
        // Arguments are evaluated left to right, so the first boolean in the buffer becomes the
        // first constructor argument, and so on through all six.
        return new Capabilities(FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue(), FfiConverterBoolean.INSTANCE.read(buf).booleanValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Capabilities value) {
        return FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPasswordSignIn()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getGoogleSignIn()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRegistrationTokenRequired()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getRegistrationClosed()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getProjectIcons()) + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPromoCodes());
    }

    @Override
    public void write(Capabilities value, ByteBuffer buf) {
        // This order is the wire layout that read consumes positionally: password sign-in, Google
        // sign-in, registration token required, registration closed, project icons, promo codes.
        // Adding or reordering a field means changing read, allocationSize_I7RO_PI and write
        // together.
        FfiConverterBoolean.INSTANCE.write(value.getPasswordSignIn(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getGoogleSignIn(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRegistrationTokenRequired(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getRegistrationClosed(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getProjectIcons(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getPromoCodes(), buf);
    }
}
