/*
 * JNA structure that carries a float result and its call status. FieldOrder fixes the native
 * layout as returnValue then callStatus, whatever order the fields are declared in. callStatus
 * must be non-null, so the mask constructor substitutes a new status object, never null, and
 * UniffiByValue passes the same layout by value.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public float returnValue;

    public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
        // A null callStatus throws a NullPointerException before any field is set.
        callStatus.getClass();
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public UniffiForeignFutureResultF32() {
        // Mask 3 defaults both arguments: returnValue becomes 0.0f and callStatus a fresh ByValue,
        // so the null passed here never reaches the null check.
        this(0.0f, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    // Bits of mask select the default for each omitted argument
    public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // For example, mask 1 replaces only returnValue with 0.0f and keeps the given callStatus,
        // which must then be non-null.
        this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public static final class UniffiByValue extends UniffiForeignFutureResultF32 implements Structure.ByValue {
        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            callStatus.getClass();
        }

        public UniffiByValue() {
            this(0.0f, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0.0f : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public final void uniffiSetValue$klavyn_bridge(UniffiForeignFutureResultF32 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        // callStatus is copied as a reference, so both structures share one status object
        // afterwards.
        this.callStatus = other.callStatus;
    }
}
