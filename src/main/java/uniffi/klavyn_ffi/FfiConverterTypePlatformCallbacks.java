/*
 * Passes PlatformCallbacks objects across the FFI boundary as 64-bit handles. Objects that already
 * wrap a handle (PlatformCallbacksImpl) are lowered by cloning that handle, while any other
 * implementation is stored in the static handleMap and the returned key is sent. Lifting reverses
 * this by testing the handle's low bit.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypePlatformCallbacks implements FfiConverter<PlatformCallbacks, Long> {
  public static final FfiConverterTypePlatformCallbacks INSTANCE = new FfiConverterTypePlatformCallbacks();
  /**
   * Shared by all conversions, and exposed to other code through getHandleMap$klavyn_bridge.
   */
  private static final UniffiHandleMap<PlatformCallbacks> handleMap = new UniffiHandleMap<PlatformCallbacks>();

  private FfiConverterTypePlatformCallbacks() {}

  public final UniffiHandleMap<PlatformCallbacks> getHandleMap$klavyn_bridge() {
    return handleMap;
  }

  @Override
  public PlatformCallbacks lift(Long value) {
    // Handles with the low bit clear come from the Rust side; the others were inserted into the local map
    if ((1L & value) == 0L) {
              return new PlatformCallbacksImpl(UniffiWithHandle.INSTANCE, value);
          } else {
              // Removing rather than fetching means each inserted handle can be lifted back only
              // once.
              return handleMap.remove(value);
          }
  }

  @Override
  public PlatformCallbacks liftFromRustBuffer(RustBuffer.ByValue buf) {
    return FfiConverter.super.liftFromRustBuffer(buf);
  }

  @Override
  public Long lower(PlatformCallbacks value) {
        if (value instanceof PlatformCallbacksImpl) {
              return ((PlatformCallbacksImpl)value).uniffiCloneHandle();
          } else {
              return handleMap.insert(value);
          }
  }

  @Override
  public PlatformCallbacks read(ByteBuffer buf) {
        return lift(buf.getLong());
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(PlatformCallbacks liftedValue) {
    return FfiConverter.super.lowerIntoRustBuffer(liftedValue);
  }

  @Override
  public long allocationSize_I7RO_PI(PlatformCallbacks value) {
        // Every value travels as one long handle, so the size is fixed at 8 bytes.
        return 8L;
  }

  @Override
  public void write(PlatformCallbacks value, ByteBuffer buf) {
        buf.putLong(lower(value));
  }
}
