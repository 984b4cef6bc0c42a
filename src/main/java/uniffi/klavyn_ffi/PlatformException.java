/*
 * Error type for failures that native platform calls report. ErrorHandler decodes an error buffer
 * into a PlatformException through FfiConverterTypePlatformError, and Failed carries a reason
 * string.
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringFormat;

public abstract class PlatformException extends Exception {
    /**
     * Shared handler that the PlatformCallbacksImpl methods pass to uniffiCheckCallStatus.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler((DefaultConstructorMarker) null);

    public PlatformException(DefaultConstructorMarker marker) {
        this();
    }

    private PlatformException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PlatformException> {
        @Override
        public PlatformException lift(RustBuffer.ByValue errorBuf) {
            errorBuf.getClass();
            // The decoded value is cast to PlatformException, and a null errorBuf throws first.
            return (PlatformException) ((FfiConverterRustBuffer) FfiConverterTypePlatformError.INSTANCE).lift(errorBuf);
        }

        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Failed extends PlatformException {
        private final String reason;

        public Failed(String reason) {
            super((DefaultConstructorMarker) null);
            reason.getClass();
            this.reason = reason;
        }

        public final String getReason() {
            return this.reason;
        }

        @Override
        public String getMessage() {
            // Builds the message from the label "reason=" and the stored reason.
            return StringFormat.format("reason=", this.reason);
        }
    }
}
