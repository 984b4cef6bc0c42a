/*
 * Lists three device-unlock states as a plain enum with a cached entries list and an empty
 * Companion holder. Declaration order fixes each constant's ordinal().
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.ResultKt;

public enum DeviceUnlock {
    OFF,
    NEEDS_KEY,
    READY;
    public static final Companion Companion = new Companion(null);

    /**
     * Computed once from values(), so every call to getEntries() returns the same object.
     */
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
