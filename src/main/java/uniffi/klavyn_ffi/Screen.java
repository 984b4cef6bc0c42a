/*
 * Enumerates eleven screen constants. entries is built once from values(), so it lists them in
 * declaration order.
 */
package uniffi.klavyn_ffi;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.ResultKt;

public enum Screen {
    SIGN_IN,
    LOCK,
    VAULT,
    SECRET_DETAIL,
    EDITOR,
    SHARING,
    INVITATIONS,
    PROJECTS,
    ACCOUNT,
    IMPORT,
    EXPORT;

    private static final EnumEntries entries = ResultKt.enumEntries(values());
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
