/*
 * Builds a table once, when the class is initialised, that maps each ErrorCode ordinal to a fixed
 * case number from 1 to 38, so a switch can run on small fixed ints instead of on ordinals. The
 * array is sized by the enum's runtime value count and filled one entry at a time. It is stored in
 * the static field only after every entry has been tried. A constant missing from the enum at
 * runtime is skipped and its slot keeps the value 0.
 */
package unnamed;

import uniffi.klavyn_ffi.ErrorCode;

public abstract class ErrorCodeSwitch {
    /**
     * Indexed by ErrorCode.ordinal(); each listed constant reads back its case number, and a slot
     * left at 0 belongs to a constant that is not listed here.
     */
    public static final int[] $SwitchMap$uniffi$klavyn_ffi$ErrorCode;

    static {
        // Sizing by values().length keeps every ordinal in range even when the enum has constants
        // not listed below; those keep the default 0.
        int[] ordinals = new int[ErrorCode.values().length];
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips
        // only that entry. For example, if THROTTLED were absent, SERVER would still map to 2.
        try {
            ordinals[ErrorCode.THROTTLED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.REGISTRATION_REFUSED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.UNAUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.AMBIGUOUS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.SIGNED_OUT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.NOT_FOUND.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.LOOKUP_FAILED.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.CONFLICT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.INCOMPATIBLE.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.NETWORK.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PLAN_LIMIT.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PROMO_UNKNOWN.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PROMO_ALREADY_REDEEMED.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PROMO_EXPIRED.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PROMO_USED_UP.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PROMO_NOT_NEEDED.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.BAD_CREDENTIALS.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.CHANGED_BUT_UNCONFIRMED.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.CHANGED_BUT_UNKNOWN.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.CRYPTO.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.DUPLICATE_FIELD.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Case numbers follow the order of this listing, not the enum's declaration, so OTHER
            // gets 23 whatever its ordinal is.
            ordinals[ErrorCode.OTHER.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.FIELD_MISSING.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.FIELD_VALUE_REQUIRED.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.FINGERPRINT_REQUIRED.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.INVALID.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.INVALID_URL.ordinal()] = 28;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.KEY_CHANGED.ordinal()] = 29;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.LOCKED.ordinal()] = 30;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.NOT_A_PROMO_CODE.ordinal()] = 31;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.OAUTH.ordinal()] = 32;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.PROBABLY_UNCHANGED.ordinal()] = 33;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.RETYPE_OUTSTANDING.ordinal()] = 34;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.SERVER_PINNED.ordinal()] = 35;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.STORAGE.ordinal()] = 36;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.UNTRUSTED_KEY.ordinal()] = 37;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ErrorCode.VAULT_LOCKED.ordinal()] = 38;
        } catch (NoSuchFieldError ignored) {}
        // Assigned once, after all 38 entries have been tried; class initialisation rules ensure
        // other code sees the field only after this block finishes.
        $SwitchMap$uniffi$klavyn_ffi$ErrorCode = ordinals;
    }
}
