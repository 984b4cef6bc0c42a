/*
 * Host-side contract for clipboard access and opening URLs. Every method except
 * browserKeepsAppInFront declares PlatformException.Failed as its failure signal.
 */
package uniffi.klavyn_ffi;

public interface PlatformCallbacks {
    /**
     * Refers to the same object as Companion.INSTANCE.
     */
    public static final Companion COMPANION = Companion.INSTANCE;

    boolean browserKeepsAppInFront();

    void clearClipboard() throws PlatformException.Failed;

    void openUrl(String url) throws PlatformException.Failed;

    String readClipboardText() throws PlatformException.Failed;

    void writeSecretToClipboard(String text) throws PlatformException.Failed;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
