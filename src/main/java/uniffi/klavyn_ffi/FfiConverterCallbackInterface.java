/*
 * Passes callback objects across the boundary as long handles kept in a per-converter
 * UniffiHandleMap. lower and write register the object through handleMap.insert and send back the
 * returned handle. lift and read turn a handle back into the object by lookup only. An entry stays
 * in the map until drop$klavyn_bridge is called with its handle.
 */
package uniffi.klavyn_ffi;

import java.nio.ByteBuffer;

public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter {
    private final UniffiHandleMap<CallbackInterface> handleMap = new UniffiHandleMap<>();

    @Override
    public long allocationSize_I7RO_PI(Object value) {
        value.getClass();
        // A handle is always written as one 8-byte long, whatever the object.
        return 8;
    }

    public final void drop$klavyn_bridge(long handle) {
        this.handleMap.remove(handle);
    }

    public final UniffiHandleMap<CallbackInterface> getHandleMap$klavyn_bridge() {
        return this.handleMap;
    }

    @Override
    public Object lift(Object value) {
        return lift(((Number) value).longValue());
    }

    @Override
    public CallbackInterface liftFromRustBuffer(RustBuffer.ByValue rustBuffer) {
        return (CallbackInterface) FfiConverter.super.liftFromRustBuffer(rustBuffer);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
        return FfiConverter.super.lowerIntoRustBuffer((CallbackInterface) value);
    }

    @Override
    public void write(Object value, ByteBuffer byteBuffer) {
        value.getClass();
        byteBuffer.getClass();
        // Writing registers the object in handleMap as a side effect, exactly as calling lower
        // does.
        byteBuffer.putLong(lower((CallbackInterface) value).longValue());
    }

    public CallbackInterface lift(long handle) {
        return this.handleMap.get(handle);
    }

    @Override
    public Long lower(Object value) {
        value.getClass();
        return this.handleMap.insert((CallbackInterface) value);
    }

    @Override
    public CallbackInterface read(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        return lift(byteBuffer.getLong());
    }
}
