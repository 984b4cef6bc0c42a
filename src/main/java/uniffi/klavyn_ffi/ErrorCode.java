/*
 * Enumerates the error categories that calls can report, as a plain enum with a cached entries
 * list and an empty Companion holder. The constants carry no fields or behavior in this file.
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.ResultKt;

/**
 * Declaration order sets ordinal() and the order of values() and getEntries(). Inserting or moving
 * a constant changes both for every constant after it.
 */
public enum ErrorCode {
    AMBIGUOUS,
    CHANGED_BUT_UNCONFIRMED,
    CHANGED_BUT_UNKNOWN,
    CONFLICT,
    CRYPTO,
    DUPLICATE_FIELD,
    OTHER,
    FIELD_MISSING,
    FIELD_VALUE_REQUIRED,
    FINGERPRINT_REQUIRED,
    INCOMPATIBLE,
    INVALID,
    INVALID_URL,
    KEY_CHANGED,
    LOCKED,
    LOOKUP_FAILED,
    NETWORK,
    NOT_FOUND,
    OAUTH,
    PROBABLY_UNCHANGED,
    REGISTRATION_REFUSED,
    RETYPE_OUTSTANDING,
    SERVER,
    SERVER_PINNED,
    SIGNED_OUT,
    STORAGE,
    THROTTLED,
    UNAUTHORIZED,
    UNTRUSTED_KEY,
    VAULT_LOCKED,
    BAD_CREDENTIALS,
    PLAN_LIMIT,
    PROMO_UNKNOWN,
    PROMO_ALREADY_REDEEMED,
    PROMO_EXPIRED,
    PROMO_USED_UP,
    PROMO_NOT_NEEDED,
    NOT_A_PROMO_CODE;
    public static final Companion Companion = new Companion(null);

    private static final /* synthetic */ EnumEntries $ENTRIES = ResultKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
