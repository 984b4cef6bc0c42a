/*
 * Lists the two import source kinds and exposes them through getEntries, which is built once from
 * values() when the class loads.
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.ResultKt;

public enum ImportSource {
    KLAVYN_EXPORT,
    CSV;
    
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Ordinals follow declaration order, so reordering the constants changes both values() and
     * these entries.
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
