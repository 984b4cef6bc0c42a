/*
 * JNA structure laid out as a handle followed by a callback, in the order FieldOrder gives.
 * UniffiByValue passes the same layout by value, and uniffiSetValue copies both fields from
 * another instance.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFutureDroppedCallbackStruct extends Structure {
    public long handle;
    public UniffiForeignFutureDroppedCallback free;

    public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free) {
        this.handle = handle;
        this.free = free;
    }

    public UniffiForeignFutureDroppedCallbackStruct() {
        // Mask 3 sets both bits, so both arguments take their defaults: handle 0 and free null.
        this(0, (UniffiForeignFutureDroppedCallback) null, 3, (DefaultConstructorMarker) null);
    }

    // Bits of mask select the default for each omitted argument
    public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given handle and replaces free with null.
        this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
    }

    public static final class UniffiByValue extends UniffiForeignFutureDroppedCallbackStruct implements Structure.ByValue {
        public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free) {
            super(handle, free);
        }

        public UniffiByValue() {
            this(0, (UniffiForeignFutureDroppedCallback) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
        }
    }

    // A null other throws at getClass() before any field changes.
    public final void uniffiSetValue$klavyn_bridge(UniffiForeignFutureDroppedCallbackStruct other) {
        other.getClass();
        this.handle = other.handle;
        this.free = other.free;
    }
}
