/*
 * Defines three plan values, exposed through a cached entries list and an empty companion.
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.ResultKt;

public enum Plan {
    FREE,
    PREMIUM,
    UNRECOGNISED;
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built once at class load from values(), so the order matches the declaration: FREE, PREMIUM
     * and UNRECOGNISED at ordinals 0 to 2.
     */
    private static final EnumEntries entries = ResultKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
