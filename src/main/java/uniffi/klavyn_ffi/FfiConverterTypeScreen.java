/*
 * Encodes each Screen constant as a 4-byte int equal to its ordinal plus one.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeScreen implements FfiConverterRustBuffer<Screen> {
  public static final FfiConverterTypeScreen INSTANCE = new FfiConverterTypeScreen();

  private FfiConverterTypeScreen() {
  }

  @Override
  public Screen read(ByteBuffer buf) {
    try {
      // Tag 1 gives values()[0]. Tag 0, or a tag past the last constant, falls out of range and is
      // rethrown.
      return Screen.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      throw new RuntimeException("invalid enum value, something is very wrong!!", e);
    }
  }

  @Override
  public void write(Screen value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
  }

  @Override
  public long allocationSize_I7RO_PI(Screen value) {
        return 4L;
  }
}
