/*
 * Binds no-argument native functions from the native library and runs its contract-version and
 * checksum checks before anything else can use it. The static block first creates the single
 * instance and then registers the native methods with JNA. It then hands that instance to
 * uniffiCheckContractApiVersion and uniffiCheckApiChecksums, in that order. Touching INSTANCE or
 * calling ensureInitialized$klavyn_bridge triggers this whole sequence, and it runs once per class
 * loader.
 */
package uniffi.klavyn_ffi;

import com.sun.jna.Native;

public final class IntegrityCheckingUniffiLib {
    /**
     * Assigned inside the static block before registration. If any step of that block throws,
     * class initialization fails with ExceptionInInitializerError, and every later use of the
     * class fails with NoClassDefFoundError.
     */
    public static final IntegrityCheckingUniffiLib INSTANCE;

    /**
     * Every native method here is bound by JNA direct mapping. Each Java method name must equal an
     * exported symbol in the library, and a symbol missing from the library makes registration in
     * the static block fail.
     */
    public final native int ffi_klavyn_ffi_uniffi_contract_version();

    /**
     * All checksum methods take no arguments and return an int. They are grouped by symbol prefix:
     * one constructor, then free functions, then platformcallbacks methods, then vault methods.
     */
    public final native int uniffi_klavyn_ffi_checksum_constructor_vault_new();

    /**
     * Adding or renaming a free-function entry here requires a native export with exactly the same
     * name, or loading this class fails.
     */
    public final native int uniffi_klavyn_ffi_checksum_func_app_version();

    public final native int uniffi_klavyn_ffi_checksum_func_export_file_name();

    public final native int uniffi_klavyn_ffi_checksum_func_generate_password();

    public final native int uniffi_klavyn_ffi_checksum_func_import_file_kind();

    public final native int uniffi_klavyn_ffi_checksum_func_prepare_project_icon();

    public final native int uniffi_klavyn_ffi_checksum_func_server_capabilities();

    public final native int uniffi_klavyn_ffi_checksum_func_stranded_address();

    public final native int uniffi_klavyn_ffi_checksum_func_ui_constants();

    public final native int uniffi_klavyn_ffi_checksum_func_web_link();

    /**
     * These five symbols match, name for name, the five methods of the PlatformCallbacks
     * interface; for example, open_url corresponds to openUrl.
     */
    public final native int uniffi_klavyn_ffi_checksum_method_platformcallbacks_browser_keeps_app_in_front();

    public final native int uniffi_klavyn_ffi_checksum_method_platformcallbacks_clear_clipboard();

    public final native int uniffi_klavyn_ffi_checksum_method_platformcallbacks_open_url();

    public final native int uniffi_klavyn_ffi_checksum_method_platformcallbacks_read_clipboard_text();

    public final native int uniffi_klavyn_ffi_checksum_method_platformcallbacks_write_secret_to_clipboard();

    /**
     * Vault method entries follow. Their order has no effect on binding, because JNA links each
     * method by its name, not by its position.
     */
    public final native int uniffi_klavyn_ffi_checksum_method_vault_accept_invite();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_app_backgrounded();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_app_closed_system_sheet();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_app_opening_system_sheet();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_app_resumed();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_begin_import_read();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_cancel_import();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_cancel_invite();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_capabilities();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_change_password();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_change_server_address();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_check_invitees();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_clear_copied_value();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_clear_project_icon();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_copy_field();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_copy_password();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_create_project();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_create_project_with_icon();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_create_secret();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_decline_invite();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_delete_project();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_delete_secret();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_device_sign_in_offer();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_device_unlock_state();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_disable_device_unlock();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_enable_device_unlock();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_export_vault();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_forget_device_sign_in();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_get_access();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_google_create_account();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_google_link();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_google_sign_in();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_google_unlink();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_google_unlock();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_import_progress();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_invite();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_list_invites();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_list_projects();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_list_secrets();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_lock();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_lock_settings();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_login();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_logout();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_lookup_invitee();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_move_secret();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_prepare_import();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_project_icons();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_rearm_device_unlock();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_record_crash();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_record_screen();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_redeem_promo_code();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_refresh_account();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_register();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_rename_project();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_reveal_field();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_reveal_password();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_revoke_access();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_run_import();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_session_info();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_set_lock_settings();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_set_member_project();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_set_project_icon();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_set_telemetry();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_sign_in_with_device_key();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_sign_out_ended();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_sign_out_other_devices();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_startup_warnings();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_telemetry_choice();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_unlock();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_unlock_with_device_key();

    public final native int uniffi_klavyn_ffi_checksum_method_vault_update_secret();

    static {
        // Created before registration, so INSTANCE is already set while registration and both
        // checks run.
        IntegrityCheckingUniffiLib integrityCheckingUniffiLib = new IntegrityCheckingUniffiLib();
        INSTANCE = integrityCheckingUniffiLib;
        // Links each native method of this class to the library named by findLibraryName. It must
        // come before the two checks, because calling a native method that has not been registered
        // throws UnsatisfiedLinkError.
        Native.register(IntegrityCheckingUniffiLib.class, Klavyn_ffiKt.findLibraryName("klavyn_ffi"));
        // The version check runs before the checksum check. If it throws, the checksum step never
        // runs and the class cannot be used.
        Klavyn_ffiKt.uniffiCheckContractApiVersion(integrityCheckingUniffiLib);
        Klavyn_ffiKt.uniffiCheckApiChecksums(integrityCheckingUniffiLib);
    }

    /**
     * Private, so the instance created in the static block is the only one.
     */
    private IntegrityCheckingUniffiLib() {
    }

    /**
     * Has no body. Calling it requires the class to be initialized, which forces the static block
     * to run, so a single call loads and verifies the library at a chosen moment.
     */
    public final void ensureInitialized$klavyn_bridge() {
    }
}
