/*
 * Lists two crash kinds as a plain enum with a cached entries list and an empty Companion holder.
 * Nothing here converts or encodes the constants.
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.ResultKt;

public enum CrashKind {
    KOTLIN,
    IOS_SIGNAL;
    public static final Companion Companion = new Companion(null);

    /**
     * Built once from values() when the class initializes, so getEntries() always returns this
     * same object.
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
