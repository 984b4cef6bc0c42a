/*
 * Checked exception for vault operations, with two concrete kinds: Io carries a single reason, and
 * Failed carries a code, a reason, a retry delay, a server flag and a share limit. ErrorHandler
 * turns an error buffer from a native call into one of these by delegating to
 * FfiConverterTypeVaultError. Both base constructors leave the message unset, and each subclass
 * builds its text in getMessage.
 */
package uniffi.klavyn_ffi;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UInt;

public abstract class VaultException extends Exception {
    /**
     * One shared handler instance, public so callers can hand it over wherever a
     * UniffiRustCallStatusErrorHandler for VaultException is needed.
     */
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    public VaultException(DefaultConstructorMarker marker) {
        this();
    }

    private VaultException() {
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<VaultException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override // uniffi.klavyn_ffi.UniffiRustCallStatusErrorHandler
        public VaultException lift(RustBuffer.ByValue error_buf) {
            // Decoding the buffer, and choosing between Io and Failed, is left entirely to the
            // converter, so this handler holds no format knowledge.
            return FfiConverterTypeVaultError.INSTANCE.lift(error_buf);
        }
    }

    public static final class Io extends VaultException {
        private final String reason;

        public Io(String reason) {
            super(null);
            this.reason = reason;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            // For a reason of "disk full" this yields "reason=disk full". A null reason prints as
            // "reason=null" through string concatenation.
            return "reason=" + this.reason;
        }

        public final String getReason() {
            return this.reason;
        }
    }

    public static final class Failed extends VaultException {
        private final ErrorCode code;
        private final boolean quotesServer;
        private final String reason;
        private final UInt shareLimit;
        private final ULong retryAfterSecs;
        public final ULong getRetryAfterSecs_6VbMDqA() {
            return this.retryAfterSecs;
        }

        public final ErrorCode getCode() {
            return this.code;
        }

        @Override // java.lang.Throwable
        public String getMessage() {
            // Lists all five fields in a fixed order. Any null field appears as the text "null"
            // rather than being left out.
            return "code=" + this.code + ", reason=" + this.reason + ", retryAfterSecs=" + this.retryAfterSecs + ", quotesServer=" + this.quotesServer + ", shareLimit=" + this.shareLimit;
        }

        public final boolean getQuotesServer() {
            return this.quotesServer;
        }

        public final String getReason() {
            return this.reason;
        }

        public final UInt getShareLimit_0hXNFcg() {
            return this.shareLimit;
        }

        /**
         * This constructor is private, so outside code must use the marker overload below, which
         * forwards here unchanged.
         */
        private Failed(ErrorCode code, String reason, ULong retryAfterSecs, boolean quotesServer, UInt shareLimit) {
            super(null);
            this.code = code;
            this.reason = reason;
            this.retryAfterSecs = retryAfterSecs;
            this.quotesServer = quotesServer;
            this.shareLimit = shareLimit;
        }

        public Failed(ErrorCode code, String reason, ULong retryAfterSecs, boolean quotesServer, UInt shareLimit, DefaultConstructorMarker marker) {
            this(code, reason, retryAfterSecs, quotesServer, shareLimit);
        }
    }
}
