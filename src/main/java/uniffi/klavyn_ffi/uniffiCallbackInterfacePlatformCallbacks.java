/*
 * Java side of the platform callback table that native code calls into. Each nested singleton
 * fills one vtable slot. Native code passes a handle, which is looked up in
 * FfiConverterTypePlatformCallbacks's handle map to find the PlatformCallbacks object, and string
 * arguments are lifted from RustBuffers before the call. Results are lowered into the out
 * parameter, and exceptions are reported through UniffiRustCallStatus: code 1 carries a lowered
 * PlatformException, and code 2 carries a descriptive string. uniffiFree and uniffiClone manage
 * entries in that same map, and register hands the static vtable to the native library.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

import unnamed.DeviceFilterKt;

public final class uniffiCallbackInterfacePlatformCallbacks {
    public static final uniffiCallbackInterfacePlatformCallbacks INSTANCE = new uniffiCallbackInterfacePlatformCallbacks();
    /**
     * Arguments follow the FieldOrder of the struct, free and clone first. The static field keeps
     * the JNA structure and its callback objects reachable for as long as this class is loaded.
     */
    private static UniffiVTableCallbackInterfacePlatformCallbacks.UniffiByValue vtable = new UniffiVTableCallbackInterfacePlatformCallbacks.UniffiByValue(uniffiFree.INSTANCE, uniffiClone.INSTANCE, openUrl.INSTANCE, writeSecretToClipboard.INSTANCE, readClipboardText.INSTANCE, clearClipboard.INSTANCE, browserKeepsAppInFront.INSTANCE);

    public static final class openUrl implements UniffiCallbackInterfacePlatformCallbacksMethod0 {
        public static final openUrl INSTANCE = new openUrl();

        private openUrl() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfacePlatformCallbacksMethod0
        public void callback(long uniffiHandle, RustBuffer.ByValue uniffiUrl, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            String describe;
            // The lookup sits outside the try, so a failure here is not turned into a call status
            // and instead propagates out of the callback.
            PlatformCallbacks platformCallbacks = (PlatformCallbacks) FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().get(uniffiHandle);
            try {
                platformCallbacks.openUrl(FfiConverterString.INSTANCE.lift(uniffiUrl));
            } catch (Exception e) {
                // A PlatformException is the expected error kind, so it gets status 1 with its own
                // encoding. The return skips the generic status-2 path below.
                if (e instanceof PlatformException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypePlatformError.INSTANCE.lower((PlatformException) e);
                    return;
                }
                // Any other exception is reported as status 2, with a text description as the
                // error buffer.
                uniffiCallStatus.code = (byte) 2;
                try {
                    // describe can fail on its own. In that case the empty string is used, so a
                    // status-2 result always carries a lowered string.
                    describe = DeviceFilterKt.describe(e);
                } catch (Throwable ignored) {
                    describe = "";
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }
    }

    public static final class writeSecretToClipboard implements UniffiCallbackInterfacePlatformCallbacksMethod1 {
        public static final writeSecretToClipboard INSTANCE = new writeSecretToClipboard();

        private writeSecretToClipboard() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfacePlatformCallbacksMethod1
        public void callback(long uniffiHandle, RustBuffer.ByValue uniffiValue, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            String describe;
            // Same lookup-then-call pattern as openUrl. On success the call status is not touched
            // here.
            PlatformCallbacks platformCallbacks = (PlatformCallbacks) FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().get(uniffiHandle);
            try {
                platformCallbacks.writeSecretToClipboard(FfiConverterString.INSTANCE.lift(uniffiValue));
            } catch (Exception e) {
                if (e instanceof PlatformException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypePlatformError.INSTANCE.lower((PlatformException) e);
                    return;
                }
                uniffiCallStatus.code = (byte) 2;
                try {
                    describe = DeviceFilterKt.describe(e);
                } catch (Throwable ignored) {
                    describe = "";
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }
    }

    public static final class readClipboardText implements UniffiCallbackInterfacePlatformCallbacksMethod2 {
        public static final readClipboardText INSTANCE = new readClipboardText();

        private readClipboardText() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfacePlatformCallbacksMethod2
        public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            String describe;
            PlatformCallbacks platformCallbacks = (PlatformCallbacks) FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().get(uniffiHandle);
            try {
                String readClipboardText = platformCallbacks.readClipboardText();
                // Lowering happens inside the try, so a failure while converting the returned
                // string is reported through the status like any other exception.
                uniffiOutReturn.setValue$klavyn_bridge(FfiConverterString.INSTANCE.lower(readClipboardText));
            } catch (Exception e) {
                if (e instanceof PlatformException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypePlatformError.INSTANCE.lower((PlatformException) e);
                    return;
                }
                uniffiCallStatus.code = (byte) 2;
                try {
                    describe = DeviceFilterKt.describe(e);
                } catch (Throwable ignored) {
                    describe = "";
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }
    }

    public static final class clearClipboard implements UniffiCallbackInterfacePlatformCallbacksMethod3 {
        public static final clearClipboard INSTANCE = new clearClipboard();

        private clearClipboard() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfacePlatformCallbacksMethod3
        public void callback(long uniffiHandle, Pointer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            String describe;
            // Same lookup as the other slots. clearClipboard takes no arguments, and its out
            // pointer is never written.
            PlatformCallbacks platformCallbacks = (PlatformCallbacks) FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().get(uniffiHandle);
            try {
                platformCallbacks.clearClipboard();
            } catch (Exception e) {
                if (e instanceof PlatformException) {
                    uniffiCallStatus.code = (byte) 1;
                    uniffiCallStatus.error_buf = FfiConverterTypePlatformError.INSTANCE.lower((PlatformException) e);
                    return;
                }
                uniffiCallStatus.code = (byte) 2;
                try {
                    describe = DeviceFilterKt.describe(e);
                } catch (Throwable ignored) {
                    describe = "";
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }
    }

    public static final class browserKeepsAppInFront implements UniffiCallbackInterfacePlatformCallbacksMethod4 {
        public static final browserKeepsAppInFront INSTANCE = new browserKeepsAppInFront();

        private browserKeepsAppInFront() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfacePlatformCallbacksMethod4
        public void callback(long uniffiHandle, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
            String describe;
            PlatformCallbacks platformCallbacks = (PlatformCallbacks) FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().get(uniffiHandle);
            try {
                // The Boolean is lowered to a single byte for the native out parameter. This slot
                // has no PlatformException branch, so every exception here ends up as status 2.
                uniffiOutReturn.setValue(FfiConverterBoolean.INSTANCE.lower(platformCallbacks.browserKeepsAppInFront()));
            } catch (Exception e) {
                uniffiCallStatus.code = (byte) 2;
                try {
                    describe = DeviceFilterKt.describe(e);
                } catch (Throwable ignored) {
                    describe = "";
                }
                uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(describe);
            }
        }
    }

    public static final class uniffiFree implements UniffiCallbackInterfaceFree {
        public static final uniffiFree INSTANCE = new uniffiFree();

        private uniffiFree() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfaceFree
        public void callback(long uniffiHandle) {
            // Drops the map entry for this handle. Afterwards, lookups by the other callbacks
            // under the same handle no longer find the object.
            FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().remove(uniffiHandle);
        }
    }

    public static final class uniffiClone implements UniffiCallbackInterfaceClone {
        public static final uniffiClone INSTANCE = new uniffiClone();

        private uniffiClone() {
        }

        @Override // uniffi.klavyn_ffi.UniffiCallbackInterfaceClone
        public long callback(long handle) throws InternalException {
            // Returns whatever handle the map's clone produces for this one, and native code uses
            // that value in later callbacks.
            return FfiConverterTypePlatformCallbacks.INSTANCE.getHandleMap$klavyn_bridge().clone(handle);
        }
    }

    private uniffiCallbackInterfacePlatformCallbacks() {
    }

    public final UniffiVTableCallbackInterfacePlatformCallbacks.UniffiByValue getVtable$klavyn_bridge() {
        return vtable;
    }

    public final void register$klavyn_bridge(UniffiLib lib) {
        // The vtable goes by pointer and native code keeps it, which is why the static field holds
        // it. A later setVtable does not change what was registered.
        lib.uniffi_klavyn_ffi_fn_init_callback_vtable_platformcallbacks(getVtable$klavyn_bridge());
    }

    /**
     * Because native code keeps the table given at registration, a replacement must be set before
     * register is called for it to take effect.
     */
    public final void setVtable$klavyn_bridge(UniffiVTableCallbackInterfacePlatformCallbacks.UniffiByValue newVtable) {
        vtable = newVtable;
    }
}
