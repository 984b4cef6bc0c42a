/*
 * JNA structure that lays out seven native callback slots: a free and a clone slot, then five
 * platform methods. Native memory order comes from the FieldOrder list, not from the order the
 * fields are declared in. An instance holds either all seven callbacks or, through the mask
 * constructor, nulls in chosen slots. UniffiByValue is the same layout, tagged so that JNA passes
 * its contents rather than an address wherever a signature names that subclass.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This list alone fixes the native memory layout, and it must match the slot order native code
 * expects. Swapping two names would make native code call the wrong callback, even though nothing
 * in Java would change.
 */
@Structure.FieldOrder({"uniffiFree", "uniffiClone", "openUrl", "writeSecretToClipboard", "readClipboardText", "clearClipboard", "browserKeepsAppInFront"})
public class UniffiVTableCallbackInterfacePlatformCallbacks extends Structure {
    public UniffiCallbackInterfacePlatformCallbacksMethod4 browserKeepsAppInFront;
    public UniffiCallbackInterfacePlatformCallbacksMethod3 clearClipboard;
    public UniffiCallbackInterfaceClone uniffiClone;
    public UniffiCallbackInterfaceFree uniffiFree;
    public UniffiCallbackInterfacePlatformCallbacksMethod0 openUrl;
    public UniffiCallbackInterfacePlatformCallbacksMethod1 writeSecretToClipboard;
    public UniffiCallbackInterfacePlatformCallbacksMethod2 readClipboardText;

    // Copies all seven callback references from another table into this one. Only the Java-side
    // fields are assigned here; native memory follows once JNA next writes the structure.
    public final void uniffiSetValue$klavyn_bridge(UniffiVTableCallbackInterfacePlatformCallbacks other) {
        this.uniffiFree = other.uniffiFree;
        this.uniffiClone = other.uniffiClone;
        this.openUrl = other.openUrl;
        this.writeSecretToClipboard = other.writeSecretToClipboard;
        this.readClipboardText = other.readClipboardText;
        this.clearClipboard = other.clearClipboard;
        this.browserKeepsAppInFront = other.browserKeepsAppInFront;
    }

    public UniffiVTableCallbackInterfacePlatformCallbacks(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlatformCallbacksMethod0 openUrl, UniffiCallbackInterfacePlatformCallbacksMethod1 writeSecretToClipboard, UniffiCallbackInterfacePlatformCallbacksMethod2 readClipboardText, UniffiCallbackInterfacePlatformCallbacksMethod3 clearClipboard, UniffiCallbackInterfacePlatformCallbacksMethod4 browserKeepsAppInFront) {
        this.uniffiFree = uniffiFree;
        this.uniffiClone = uniffiClone;
        this.openUrl = openUrl;
        this.writeSecretToClipboard = writeSecretToClipboard;
        this.readClipboardText = readClipboardText;
        this.clearClipboard = clearClipboard;
        this.browserKeepsAppInFront = browserKeepsAppInFront;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public UniffiVTableCallbackInterfacePlatformCallbacks(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlatformCallbacksMethod0 openUrl, UniffiCallbackInterfacePlatformCallbacksMethod1 writeSecretToClipboard, UniffiCallbackInterfacePlatformCallbacksMethod2 readClipboardText, UniffiCallbackInterfacePlatformCallbacksMethod3 clearClipboard, UniffiCallbackInterfacePlatformCallbacksMethod4 browserKeepsAppInFront, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is uniffiFree, 2 uniffiClone, 4 openUrl, 8 writeSecretToClipboard, 16
        // readClipboardText, 32 clearClipboard and 64 browserKeepsAppInFront. For example, mask 5
        // nulls the free and openUrl slots and keeps the other five. The marker argument is never
        // read; it only keeps this signature apart from the seven-argument one.
        this((mask & 1) != 0 ? null : uniffiFree, (mask & 2) != 0 ? null : uniffiClone, (mask & 4) != 0 ? null : openUrl, (mask & 8) != 0 ? null : writeSecretToClipboard, (mask & 16) != 0 ? null : readClipboardText, (mask & 32) != 0 ? null : clearClipboard, (mask & 64) != 0 ? null : browserKeepsAppInFront);
    }

    // A mask of 127 sets all seven bits, so every slot starts null, giving a no-argument form that
    // can be filled in afterwards.
    public UniffiVTableCallbackInterfacePlatformCallbacks() {
        this(null, null, null, null, null, null, null, 127, null);
    }

    // The Structure.ByValue tag makes JNA copy the struct's contents wherever a parameter or
    // return type names this subclass.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfacePlatformCallbacks implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlatformCallbacksMethod0 openUrl, UniffiCallbackInterfacePlatformCallbacksMethod1 writeSecretToClipboard, UniffiCallbackInterfacePlatformCallbacksMethod2 readClipboardText, UniffiCallbackInterfacePlatformCallbacksMethod3 clearClipboard, UniffiCallbackInterfacePlatformCallbacksMethod4 browserKeepsAppInFront) {
            super(uniffiFree, uniffiClone, openUrl, writeSecretToClipboard, readClipboardText, clearClipboard, browserKeepsAppInFront);
        }

        public UniffiByValue(UniffiCallbackInterfaceFree uniffiFree, UniffiCallbackInterfaceClone uniffiClone, UniffiCallbackInterfacePlatformCallbacksMethod0 openUrl, UniffiCallbackInterfacePlatformCallbacksMethod1 writeSecretToClipboard, UniffiCallbackInterfacePlatformCallbacksMethod2 readClipboardText, UniffiCallbackInterfacePlatformCallbacksMethod3 clearClipboard, UniffiCallbackInterfacePlatformCallbacksMethod4 browserKeepsAppInFront, int mask, DefaultConstructorMarker marker) {
            // Uses the same bit-to-slot scheme as the outer mask constructor, so mask 127 again
            // yields a table of seven nulls.
            this((mask & 1) != 0 ? null : uniffiFree, (mask & 2) != 0 ? null : uniffiClone, (mask & 4) != 0 ? null : openUrl, (mask & 8) != 0 ? null : writeSecretToClipboard, (mask & 16) != 0 ? null : readClipboardText, (mask & 32) != 0 ? null : clearClipboard, (mask & 64) != 0 ? null : browserKeepsAppInFront);
        }

        public UniffiByValue() {
            this(null, null, null, null, null, null, null, 127, null);
        }
    }
}
