/*
 * Binds the core library's exported functions as Kotlin external functions for the generated
 * bindings to call. Loading the object runs the integrity check, registers every function below
 * against the library, then passes the object to the PlatformCallbacks registration. Each
 * future-returning call pairs with the poll, complete and free family of its result type, and that
 * family's complete receives the status in place of the call. Objects are Long handles the core
 * hands out, duplicated with clone and released with free.
 */
package uniffi.klavyn_ffi

import com.sun.jna.Native

/**
 * Every native the bindings call, bound by name from the library findLibraryName gives. JNA maps
 * the types: Long is i64/u64 (object handles, future handles), Int u32, Byte i8 or bool,
 * RustBuffer.ByValue the buffer struct by value, UniffiRustCallStatus a pointer to the status
 * struct (always the last argument of a sync call). A method taking the vault handle and returning
 * a Long without a status starts a future: poll, complete and free it with the family named in its
 * comment. The checksums and the contract version are in IntegrityCheckingUniffiLib.
 */
internal object UniffiLib {
    /**
     * The three steps run once, on the first access to this object, and in this order: the check
     * comes before anything is bound, and the callback registration gets the object only after its
     * functions are bound.
     */
    init {
        // An exception here fails the object's initialization, so nothing below is registered and
        // later accesses fail too.
        IntegrityCheckingUniffiLib.INSTANCE.`ensureInitialized$klavyn_bridge`()
        // Native.register binds each external fun of this class to the library symbol of the same
        // name; a name the library lacks makes registration fail, but a parameter type that
        // disagrees with the export is not detected.
        Native.register(UniffiLib::class.java, findLibraryName("klavyn_ffi"))
        uniffiCallbackInterfacePlatformCallbacks.INSTANCE.`register$klavyn_bridge`(this)
    }

    /**
     * Built on first use, not during the init block.
     */
    internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.companion.create() }

    /**
     * The body does nothing; the call matters because touching the object runs its init block, so
     * native calls made afterwards find the library bound.
     */
    internal fun ensureInitialized() = Unit

    // Buffers and futures.
    external fun ffi_klavyn_ffi_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Each buffer the core allocated, through rustbuffer_alloc or as a call's result, is freed
     * once.
     */
    external fun ffi_klavyn_ffi_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus)
    /**
     * Every family has the same shape: poll takes a continuation callback and a Long of the
     * caller's choosing, complete takes a status and yields the result, and free is the last call
     * made on the handle.
     */
    external fun ffi_klavyn_ffi_rust_future_poll_void(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long)
    external fun ffi_klavyn_ffi_rust_future_complete_void(future: Long, status: UniffiRustCallStatus)
    external fun ffi_klavyn_ffi_rust_future_free_void(future: Long)
    /**
     * The u64 and i64 families both yield a Long, so a u64 above Long.MAX_VALUE arrives negative;
     * Unsigned.kt's ulong reads it back as unsigned, taking -1 to 18446744073709551615.
     */
    external fun ffi_klavyn_ffi_rust_future_poll_u64(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long)
    external fun ffi_klavyn_ffi_rust_future_complete_u64(future: Long, status: UniffiRustCallStatus): Long
    external fun ffi_klavyn_ffi_rust_future_free_u64(future: Long)
    external fun ffi_klavyn_ffi_rust_future_poll_i64(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long)
    external fun ffi_klavyn_ffi_rust_future_complete_i64(future: Long, status: UniffiRustCallStatus): Long
    external fun ffi_klavyn_ffi_rust_future_free_i64(future: Long)
    /**
     * A rust_buffer future completes with the result serialized in a buffer, which a converter's
     * liftFromRustBuffer reads to the end and then frees.
     */
    external fun ffi_klavyn_ffi_rust_future_poll_rust_buffer(future: Long, callback: UniffiRustFutureContinuationCallback, data: Long)
    external fun ffi_klavyn_ffi_rust_future_complete_rust_buffer(future: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_klavyn_ffi_rust_future_free_rust_buffer(future: Long)

    // Objects. The vtable is passed by pointer and kept by the native side.
    external fun uniffi_klavyn_ffi_fn_constructor_vault_new(dataDir: RustBuffer.ByValue, callbacks: Long, status: UniffiRustCallStatus): Long
    /**
     * A handle from the constructor or from clone is released with free_vault; clone hands out
     * another handle for the caller to free separately.
     */
    external fun uniffi_klavyn_ffi_fn_clone_vault(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_klavyn_ffi_fn_free_vault(handle: Long, status: UniffiRustCallStatus)
    /**
     * The same handle pair for PlatformCallbacks objects.
     */
    external fun uniffi_klavyn_ffi_fn_clone_platformcallbacks(handle: Long, status: UniffiRustCallStatus): Long
    external fun uniffi_klavyn_ffi_fn_free_platformcallbacks(handle: Long, status: UniffiRustCallStatus)
    /**
     * The native side keeps the pointer, so the struct passed here has to stay reachable while the
     * library can call back: JNA releases a Structure's memory once it is collected.
     */
    external fun uniffi_klavyn_ffi_fn_init_callback_vtable_platformcallbacks(vtable: UniffiVTableCallbackInterfacePlatformCallbacks)
    /**
     * These five take a PlatformCallbacks handle, and their names match AppActionSink's overrides
     * openUrl, writeSecretToClipboard, readClipboardText, clearClipboard and
     * browserKeepsAppInFront.
     */
    external fun uniffi_klavyn_ffi_fn_method_platformcallbacks_open_url(handle: Long, url: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_platformcallbacks_write_secret_to_clipboard(handle: Long, text: RustBuffer.ByValue, status: UniffiRustCallStatus)
    /**
     * Text comes back serialized in a buffer, as it goes in for open_url and
     * write_secret_to_clipboard.
     */
    external fun uniffi_klavyn_ffi_fn_method_platformcallbacks_read_clipboard_text(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_method_platformcallbacks_clear_clipboard(handle: Long, status: UniffiRustCallStatus)
    /**
     * The bool answer travels as a Byte.
     */
    external fun uniffi_klavyn_ffi_fn_method_platformcallbacks_browser_keeps_app_in_front(handle: Long, status: UniffiRustCallStatus): Byte

    // Free functions.
    external fun uniffi_klavyn_ffi_fn_func_app_version(status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The free functions are synchronous with a status, except prepare_project_icon and
     * server_capabilities.
     */
    external fun uniffi_klavyn_ffi_fn_func_export_file_name(status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * length is a u32 carried in an Int; includeSymbols is a bool carried in a Byte.
     */
    external fun uniffi_klavyn_ffi_fn_func_generate_password(length: Int, includeSymbols: Byte, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_func_import_file_kind(fileName: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * No status here: the call returns a future handle for the rust_buffer family, and a failure
     * shows in the status given to its complete.
     */
    external fun uniffi_klavyn_ffi_fn_func_prepare_project_icon(bytes: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_func_server_capabilities(base: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_func_stranded_address(connected: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_func_ui_constants(status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_func_web_link(text: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue

    // Vault methods.
    external fun uniffi_klavyn_ffi_fn_method_vault_accept_invite(handle: Long, inviteId: Long, password: RustBuffer.ByValue): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_app_backgrounded(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_app_closed_system_sheet(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_app_opening_system_sheet(handle: Long, status: UniffiRustCallStatus)
    /**
     * app_resumed returns a serialized value, unlike app_backgrounded, which returns nothing.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_app_resumed(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The u32 result arrives as an Int, the type of cancel_import's importHandle and of the ticket
     * that prepare_import and run_import take.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_begin_import_read(handle: Long, status: UniffiRustCallStatus): Int
    external fun uniffi_klavyn_ffi_fn_method_vault_cancel_import(handle: Long, importHandle: Int, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_cancel_invite(handle: Long, projectId: Long, inviteId: Long): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_capabilities(handle: Long, serverAddress: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_change_password(handle: Long, currentPassword: RustBuffer.ByValue, newPassword: RustBuffer.ByValue): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_change_server_address(handle: Long, serverAddress: RustBuffer.ByValue, password: RustBuffer.ByValue): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_check_invitees(handle: Long, text: RustBuffer.ByValue, listed: RustBuffer.ByValue, members: RustBuffer.ByValue, invited: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The Byte is a bool.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_clear_copied_value(handle: Long, status: UniffiRustCallStatus): Byte
    external fun uniffi_klavyn_ffi_fn_method_vault_clear_project_icon(handle: Long, projectId: Long): Long // void
    /**
     * copy_field and copy_password complete through the u64 family.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_copy_field(handle: Long, secretId: Long, fieldId: RustBuffer.ByValue): Long // u64
    external fun uniffi_klavyn_ffi_fn_method_vault_copy_password(handle: Long, secretId: Long): Long // u64
    /**
     * create_project and create_secret complete through the i64 family, with signed results.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_create_project(handle: Long, name: RustBuffer.ByValue): Long // i64
    external fun uniffi_klavyn_ffi_fn_method_vault_create_project_with_icon(handle: Long, name: RustBuffer.ByValue, icon: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_create_secret(handle: Long, form: RustBuffer.ByValue): Long // i64
    external fun uniffi_klavyn_ffi_fn_method_vault_decline_invite(handle: Long, inviteId: Long): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_delete_project(handle: Long, projectId: Long): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_delete_secret(handle: Long, secretId: Long): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_device_sign_in_offer(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_method_vault_device_unlock_state(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_method_vault_disable_device_unlock(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_enable_device_unlock(handle: Long): Long // rust_buffer
    /**
     * Two passwords, each a serialized buffer, and includeShared as a bool in a Byte.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_export_vault(handle: Long, accountPassword: RustBuffer.ByValue, exportPassword: RustBuffer.ByValue, includeShared: Byte): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_forget_device_sign_in(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_get_access(handle: Long, id: Long): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_google_create_account(handle: Long, idToken: RustBuffer.ByValue, second: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_google_link(handle: Long, idToken: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_google_sign_in(handle: Long, idToken: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_google_unlink(handle: Long, text: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_google_unlock(handle: Long, idToken: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_import_progress(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_method_vault_invite(handle: Long, request: RustBuffer.ByValue): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_list_invites(handle: Long): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_list_projects(handle: Long): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_list_secrets(handle: Long): Long // rust_buffer
    /**
     * Takes only the handle and returns nothing, so a failure shows only in the status.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_lock(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_lock_settings(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_method_vault_login(handle: Long, server: RustBuffer.ByValue, email: RustBuffer.ByValue, password: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_logout(handle: Long): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_lookup_invitee(handle: Long, email: RustBuffer.ByValue, second: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_move_secret(handle: Long, secretId: Long, projectId: RustBuffer.ByValue): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_prepare_import(handle: Long, ticket: Int, text: RustBuffer.ByValue, password: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_project_icons(handle: Long, ids: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock(handle: Long): Long // rust_buffer
    /**
     * kind and frames are both serialized buffers; being synchronous, the call returns only once
     * the core has taken them or set the status.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_record_crash(handle: Long, kind: RustBuffer.ByValue, frames: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_record_screen(handle: Long, screen: RustBuffer.ByValue, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_redeem_promo_code(handle: Long, code: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_refresh_account(handle: Long): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_register(handle: Long, server: RustBuffer.ByValue, email: RustBuffer.ByValue, password: RustBuffer.ByValue, token: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_rename_project(handle: Long, projectId: Long, name: RustBuffer.ByValue): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_reveal_field(handle: Long, secretId: Long, fieldId: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_reveal_password(handle: Long, secretId: Long): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_revoke_access(handle: Long, first: Long, second: Long, keys: RustBuffer.ByValue): Long // rust_buffer
    /**
     * includeExisting is a bool in a Byte.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_run_import(handle: Long, ticket: Int, includeExisting: Byte): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_session_info(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Takes the settings and returns a serialized result in the same call, without a future.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_set_lock_settings(handle: Long, settings: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * seesProject is a bool in a Byte.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_set_member_project(handle: Long, memberId: Long, projectId: Long, seesProject: Byte): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_set_project_icon(handle: Long, projectId: Long, icon: RustBuffer.ByValue): Long // rust_buffer: the icon's hash, a String
    /**
     * enabled is a bool in a Byte.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_set_telemetry(handle: Long, enabled: Byte, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_sign_in_with_device_key(handle: Long, key: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_sign_out_ended(handle: Long, status: UniffiRustCallStatus)
    external fun uniffi_klavyn_ffi_fn_method_vault_sign_out_other_devices(handle: Long): Long // void
    external fun uniffi_klavyn_ffi_fn_method_vault_startup_warnings(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_klavyn_ffi_fn_method_vault_telemetry_choice(handle: Long, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Password unlock runs as a future, while unlock_with_device_key just below is synchronous and
     * returns its buffer directly.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_unlock(handle: Long, password: RustBuffer.ByValue): Long // rust_buffer
    external fun uniffi_klavyn_ffi_fn_method_vault_unlock_with_device_key(handle: Long, key: RustBuffer.ByValue, status: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Completes through the void family, so its only outcome is the status given to complete.
     */
    external fun uniffi_klavyn_ffi_fn_method_vault_update_secret(handle: Long, secretId: Long, form: RustBuffer.ByValue): Long // void
}
