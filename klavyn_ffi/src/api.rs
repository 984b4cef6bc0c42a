//! Every function the bindings register: lifts the arguments, calls the core, lowers the result.

use std::sync::atomic::Ordering;

use crate::ffi::*;
use crate::vault::Vault;
use crate::wire::*;
use crate::{account, misc, secrets, sharing, transfer};

type RB = RustBuffer;
type St<'a> = &'a mut CallStatus;

/// A sync method: `vault` is the handle the bindings cloned for this call.
macro_rules! sync_method {
    ($($name:ident($($a:ident: $t:ty),*) -> $ret:ty = |$v:ident| $body:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name(vault: u64, $($a: $t,)* status: St) -> $ret {
            call(status, move || {
                let $v = unsafe { take_handle::<Vault>(vault) };
                $body
            })
        }
    )*};
}

/// An async method: returns the future whose work runs on its own thread.
macro_rules! async_method {
    ($($name:ident($($a:ident: $t:ty),*) = |$v:ident| $body:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name(vault: u64, $($a: $t),*) -> u64 {
            let $v = unsafe { take_handle::<Vault>(vault) };
            spawn(move || $body)
        }
    )*};
}

macro_rules! func {
    ($($name:ident($($a:ident: $t:ty),*) -> $ret:ty = $body:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name($($a: $t,)* status: St) -> $ret {
            call(status, move || $body)
        }
    )*};
}

fn unit(r: Res<()>) -> Res<()> {
    r
}

// ---- runtime ----

#[no_mangle]
pub extern "C" fn ffi_klavyn_ffi_uniffi_contract_version() -> u32 {
    30
}

#[no_mangle]
pub extern "C" fn ffi_klavyn_ffi_rustbuffer_alloc(size: u64, status: St) -> RB {
    call(status, || Ok(RustBuffer::from_vec(vec![0; size as usize])))
}

#[no_mangle]
pub extern "C" fn ffi_klavyn_ffi_rustbuffer_free(buf: RB, status: St) {
    call(status, || Ok(drop(buf.into_vec())))
}

#[repr(C)]
pub struct ForeignBytes {
    len: i32,
    data: *const u8,
}

#[no_mangle]
pub extern "C" fn ffi_klavyn_ffi_rustbuffer_from_bytes(bytes: ForeignBytes, status: St) -> RB {
    call(status, || {
        let slice = if bytes.data.is_null() { &[][..] } else { unsafe { std::slice::from_raw_parts(bytes.data, bytes.len as usize) } };
        Ok(RustBuffer::from_vec(slice.to_vec()))
    })
}

#[no_mangle]
pub extern "C" fn ffi_klavyn_ffi_rustbuffer_reserve(buf: RB, additional: u64, status: St) -> RB {
    call(status, || {
        let mut v = buf.into_vec();
        v.reserve(additional as usize);
        Ok(RustBuffer::from_vec(v))
    })
}

/// Every future family of the contract; the methods here use void, u64, i64 and rust_buffer.
macro_rules! futures {
    ($($t:ty: $poll:ident $cancel:ident $complete:ident $free:ident;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $poll(fut: u64, cb: ContinuationCallback, data: u64) {
            unsafe { future_poll::<$t>(fut, cb, data) }
        }
        /// The work runs to its end on its thread; freeing the future drops its result.
        #[no_mangle]
        pub extern "C" fn $cancel(_fut: u64) {}
        #[no_mangle]
        pub extern "C" fn $complete(fut: u64, status: St) -> $t {
            unsafe { future_complete::<$t>(fut, status) }
        }
        #[no_mangle]
        pub extern "C" fn $free(fut: u64) {
            unsafe { future_free::<$t>(fut) }
        }
    )*};
}

futures! {
    (): ffi_klavyn_ffi_rust_future_poll_void ffi_klavyn_ffi_rust_future_cancel_void
        ffi_klavyn_ffi_rust_future_complete_void ffi_klavyn_ffi_rust_future_free_void;
    u64: ffi_klavyn_ffi_rust_future_poll_u64 ffi_klavyn_ffi_rust_future_cancel_u64
        ffi_klavyn_ffi_rust_future_complete_u64 ffi_klavyn_ffi_rust_future_free_u64;
    i64: ffi_klavyn_ffi_rust_future_poll_i64 ffi_klavyn_ffi_rust_future_cancel_i64
        ffi_klavyn_ffi_rust_future_complete_i64 ffi_klavyn_ffi_rust_future_free_i64;
    u8: ffi_klavyn_ffi_rust_future_poll_u8 ffi_klavyn_ffi_rust_future_cancel_u8
        ffi_klavyn_ffi_rust_future_complete_u8 ffi_klavyn_ffi_rust_future_free_u8;
    i8: ffi_klavyn_ffi_rust_future_poll_i8 ffi_klavyn_ffi_rust_future_cancel_i8
        ffi_klavyn_ffi_rust_future_complete_i8 ffi_klavyn_ffi_rust_future_free_i8;
    u16: ffi_klavyn_ffi_rust_future_poll_u16 ffi_klavyn_ffi_rust_future_cancel_u16
        ffi_klavyn_ffi_rust_future_complete_u16 ffi_klavyn_ffi_rust_future_free_u16;
    i16: ffi_klavyn_ffi_rust_future_poll_i16 ffi_klavyn_ffi_rust_future_cancel_i16
        ffi_klavyn_ffi_rust_future_complete_i16 ffi_klavyn_ffi_rust_future_free_i16;
    u32: ffi_klavyn_ffi_rust_future_poll_u32 ffi_klavyn_ffi_rust_future_cancel_u32
        ffi_klavyn_ffi_rust_future_complete_u32 ffi_klavyn_ffi_rust_future_free_u32;
    i32: ffi_klavyn_ffi_rust_future_poll_i32 ffi_klavyn_ffi_rust_future_cancel_i32
        ffi_klavyn_ffi_rust_future_complete_i32 ffi_klavyn_ffi_rust_future_free_i32;
    f32: ffi_klavyn_ffi_rust_future_poll_f32 ffi_klavyn_ffi_rust_future_cancel_f32
        ffi_klavyn_ffi_rust_future_complete_f32 ffi_klavyn_ffi_rust_future_free_f32;
    f64: ffi_klavyn_ffi_rust_future_poll_f64 ffi_klavyn_ffi_rust_future_cancel_f64
        ffi_klavyn_ffi_rust_future_complete_f64 ffi_klavyn_ffi_rust_future_free_f64;
    RB: ffi_klavyn_ffi_rust_future_poll_rust_buffer ffi_klavyn_ffi_rust_future_cancel_rust_buffer
        ffi_klavyn_ffi_rust_future_complete_rust_buffer ffi_klavyn_ffi_rust_future_free_rust_buffer;
}

// ---- objects ----

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_constructor_vault_new(data_dir: RB, callbacks: u64, status: St) -> u64 {
    let platform = Platform(callbacks);
    call(status, move || Ok(new_handle(Vault::new(data_dir.string(), platform)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_clone_vault(vault: u64, status: St) -> u64 {
    call(status, || Ok(unsafe { clone_handle::<Vault>(vault) }))
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_free_vault(vault: u64, status: St) {
    call(status, || Ok(drop(unsafe { take_handle::<Vault>(vault) })))
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_init_callback_vtable_platformcallbacks(vtable: *mut PlatformVTable) {
    VTABLE.store(vtable, Ordering::Release);
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_clone_platformcallbacks(handle: u64, status: St) -> u64 {
    call(status, || Ok(unsafe { clone_handle::<Platform>(handle) }))
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_free_platformcallbacks(handle: u64, status: St) {
    call(status, || Ok(drop(unsafe { take_handle::<Platform>(handle) })))
}

/// PlatformCallbacks objects held on this side: each wraps a Kotlin implementation.
macro_rules! platform_method {
    ($($name:ident($($a:ident: $t:ty),*) -> $ret:ty = |$p:ident| $body:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name(handle: u64, $($a: $t,)* status: St) -> $ret {
            call(status, move || {
                let $p = unsafe { take_handle::<Platform>(handle) };
                let result = $body;
                result.or_else(|reason| Err(VaultError::Io { reason }))
            })
        }
    )*};
}

platform_method! {
    uniffi_klavyn_ffi_fn_method_platformcallbacks_open_url(url: RB) -> () = |p| p.open_url(&url.string());
    uniffi_klavyn_ffi_fn_method_platformcallbacks_write_secret_to_clipboard(text: RB) -> () =
        |p| p.write_secret_to_clipboard(&text.string());
    uniffi_klavyn_ffi_fn_method_platformcallbacks_read_clipboard_text() -> RB =
        |p| p.read_clipboard_text().map(lower_str);
    uniffi_klavyn_ffi_fn_method_platformcallbacks_clear_clipboard() -> () = |p| p.clear_clipboard();
    uniffi_klavyn_ffi_fn_method_platformcallbacks_browser_keeps_app_in_front() -> i8 =
        |p| p.browser_keeps_app_in_front().map(|b| b as i8);
}

// ---- free functions ----

func! {
    uniffi_klavyn_ffi_fn_func_app_version() -> RB = Ok(lower_str(misc::app_version()));
    uniffi_klavyn_ffi_fn_func_export_file_name() -> RB = Ok(lower_str(misc::export_file_name()));
    uniffi_klavyn_ffi_fn_func_generate_password(length: u32, symbols: i8) -> RB =
        misc::generate_password(length, symbols != 0).map(lower_str);
    uniffi_klavyn_ffi_fn_func_import_file_kind(name: RB) -> RB = Ok(lower(&misc::import_file_kind(&name.string())));
    uniffi_klavyn_ffi_fn_func_stranded_address(connected: RB) -> RB =
        Ok(lower(&misc::stranded_address(connected.lift())));
    uniffi_klavyn_ffi_fn_func_ui_constants() -> RB = Ok(lower(&misc::ui_constants()));
    uniffi_klavyn_ffi_fn_func_web_link(text: RB) -> RB = Ok(lower(&misc::web_link(&text.string())));
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_func_prepare_project_icon(bytes: RB) -> u64 {
    spawn(move || Ok(lower(&misc::prepare_project_icon(&bytes.lift::<Bytes>().0)?)))
}

#[no_mangle]
pub extern "C" fn uniffi_klavyn_ffi_fn_func_server_capabilities(base: RB) -> u64 {
    spawn(move || Ok(lower(&account::capabilities(&base.string())?)))
}

// ---- Vault, sync ----

sync_method! {
    uniffi_klavyn_ffi_fn_method_vault_app_backgrounded() -> () = |v| Ok(v.app_backgrounded());
    uniffi_klavyn_ffi_fn_method_vault_app_closed_system_sheet() -> () = |v| Ok(v.app_closed_system_sheet());
    uniffi_klavyn_ffi_fn_method_vault_app_opening_system_sheet() -> () = |v| Ok(v.app_opening_system_sheet());
    uniffi_klavyn_ffi_fn_method_vault_app_resumed() -> RB = |v| Ok(lower(&v.app_resumed()));
    uniffi_klavyn_ffi_fn_method_vault_begin_import_read() -> u32 = |v| Ok(transfer::begin(&v));
    uniffi_klavyn_ffi_fn_method_vault_cancel_import(ticket: u32) -> () = |v| Ok(transfer::cancel(&v, ticket));
    uniffi_klavyn_ffi_fn_method_vault_check_invitees(text: RB, listed: RB, members: RB, invited: RB) -> RB = |v| {
        let own = v.live().stored.session.as_ref().map(|s| s.email.clone());
        let check = misc::check_invitees(own.as_deref(), &text.string(), &listed.lift::<Vec<String>>(),
            &members.lift::<Vec<String>>(), &invited.lift::<Vec<String>>());
        Ok(lower(&check))
    };
    uniffi_klavyn_ffi_fn_method_vault_clear_copied_value() -> i8 = |v| Ok(v.clear_copied_value() as i8);
    uniffi_klavyn_ffi_fn_method_vault_device_sign_in_offer() -> RB = |v| Ok(lower(&v.device_sign_in_offer()));
    uniffi_klavyn_ffi_fn_method_vault_device_unlock_state() -> RB = |v| Ok(lower(&v.device_unlock_state()));
    uniffi_klavyn_ffi_fn_method_vault_disable_device_unlock() -> () = |v| v.disable_device_unlock();
    uniffi_klavyn_ffi_fn_method_vault_forget_device_sign_in() -> () = |v| v.forget_device_sign_in();
    uniffi_klavyn_ffi_fn_method_vault_import_progress() -> RB = |v| Ok(lower(&transfer::progress(&v)));
    uniffi_klavyn_ffi_fn_method_vault_lock() -> () = |v| Ok(v.lock());
    uniffi_klavyn_ffi_fn_method_vault_lock_settings() -> RB = |v| Ok(lower(&v.lock_settings()));
    uniffi_klavyn_ffi_fn_method_vault_record_crash(kind: RB, frames: RB) -> () =
        |v| v.record_crash(kind.lift(), frames.lift());
    uniffi_klavyn_ffi_fn_method_vault_record_screen(screen: RB) -> () = |v| Ok(v.record_screen(screen.lift()));
    uniffi_klavyn_ffi_fn_method_vault_session_info() -> RB = |v| Ok(lower(&v.session_info()));
    uniffi_klavyn_ffi_fn_method_vault_set_lock_settings(settings: RB) -> RB =
        |v| Ok(lower(&v.set_lock_settings(settings.lift())?));
    uniffi_klavyn_ffi_fn_method_vault_set_telemetry(enabled: i8) -> () = |v| v.set_telemetry(enabled != 0);
    uniffi_klavyn_ffi_fn_method_vault_sign_out_ended() -> () = |v| v.end_session();
    uniffi_klavyn_ffi_fn_method_vault_startup_warnings() -> RB = |v| Ok(lower(&v.startup_warnings()));
    uniffi_klavyn_ffi_fn_method_vault_telemetry_choice() -> RB = |v| Ok(lower(&v.telemetry_choice()));
    uniffi_klavyn_ffi_fn_method_vault_unlock_with_device_key(key: RB) -> RB =
        |v| Ok(lower(&v.unlock_with_device_key(&key.lift::<Bytes>().0)?));
}

// ---- Vault, async ----

async_method! {
    uniffi_klavyn_ffi_fn_method_vault_accept_invite(id: i64, fingerprint: RB) =
        |v| unit(sharing::accept_invite(&v, id, &fingerprint.string()));
    uniffi_klavyn_ffi_fn_method_vault_cancel_invite(secret: i64, invite: i64) =
        |v| unit(sharing::cancel_invite(&v, secret, invite));
    uniffi_klavyn_ffi_fn_method_vault_capabilities(base: RB) = |v| {
        let _ = v;
        Ok(lower(&account::capabilities(&base.string())?))
    };
    uniffi_klavyn_ffi_fn_method_vault_change_password(current: RB, new: RB) =
        |v| unit(account::change_password(&v, &current.string(), &new.string()));
    uniffi_klavyn_ffi_fn_method_vault_change_server_address(address: RB, password: RB) =
        |v| unit(account::change_server_address(&v, &address.string(), &password.string()));
    uniffi_klavyn_ffi_fn_method_vault_clear_project_icon(id: i64) = |v| unit(secrets::clear_project_icon(&v, id));
    uniffi_klavyn_ffi_fn_method_vault_copy_field(id: i64, field: RB) = |v| {
        let field = field.string();
        let plain = secrets::plain_of(&v, id)?;
        match plain.fields.into_iter().find(|f| f.id == field) {
            Some(f) => v.copy_to_clipboard(f.value),
            None => fail(ErrorCode::NotFound, "That field is no longer there."),
        }
    };
    uniffi_klavyn_ffi_fn_method_vault_copy_password(id: i64) =
        |v| v.copy_to_clipboard(secrets::plain_of(&v, id)?.password);
    uniffi_klavyn_ffi_fn_method_vault_create_project(name: RB) = |v| secrets::create_project(&v, &name.string());
    uniffi_klavyn_ffi_fn_method_vault_create_project_with_icon(name: RB, icon: RB) =
        |v| Ok(lower(&secrets::create_project_with_icon(&v, &name.string(), &icon.lift::<Bytes>().0)?));
    uniffi_klavyn_ffi_fn_method_vault_create_secret(form: RB) = |v| secrets::create(&v, &form.lift());
    uniffi_klavyn_ffi_fn_method_vault_decline_invite(id: i64) = |v| unit(sharing::decline_invite(&v, id));
    uniffi_klavyn_ffi_fn_method_vault_delete_project(id: i64) = |v| unit(secrets::delete_project(&v, id));
    uniffi_klavyn_ffi_fn_method_vault_delete_secret(id: i64) = |v| unit(secrets::delete(&v, id));
    uniffi_klavyn_ffi_fn_method_vault_enable_device_unlock() = |v| Ok(lower(&account::enable_device_unlock(&v)?));
    uniffi_klavyn_ffi_fn_method_vault_export_vault(password: RB, export_password: RB, include_shared: i8) =
        |v| Ok(lower(&transfer::export(&v, &password.string(), &export_password.string(), include_shared != 0)?));
    uniffi_klavyn_ffi_fn_method_vault_get_access(id: i64) = |v| Ok(lower(&sharing::get_access(&v, id)?));
    uniffi_klavyn_ffi_fn_method_vault_google_create_account(passphrase: RB, token: RB) =
        |v| Ok(lower(&account::google_create_account(&v, &passphrase.string(), token.lift())?));
    uniffi_klavyn_ffi_fn_method_vault_google_link(id_token: RB) =
        |v| Ok(lower(&account::google_link(&v, &id_token.string())?));
    uniffi_klavyn_ffi_fn_method_vault_google_sign_in(id_token: RB) =
        |v| Ok(lower(&account::google_sign_in(&v, &id_token.string())?));
    uniffi_klavyn_ffi_fn_method_vault_google_unlink(passphrase: RB) =
        |v| Ok(lower(&account::google_unlink(&v, &passphrase.string())?));
    uniffi_klavyn_ffi_fn_method_vault_google_unlock(passphrase: RB) =
        |v| Ok(lower(&account::google_unlock(&v, &passphrase.string())?));
    uniffi_klavyn_ffi_fn_method_vault_invite(request: RB) = |v| unit(sharing::invite(&v, &request.lift()));
    uniffi_klavyn_ffi_fn_method_vault_list_invites() = |v| Ok(lower(&sharing::list_invites(&v)?));
    uniffi_klavyn_ffi_fn_method_vault_list_projects() = |v| Ok(lower(&secrets::projects(&v)?));
    uniffi_klavyn_ffi_fn_method_vault_list_secrets() = |v| Ok(lower(&secrets::summaries(&v)?));
    uniffi_klavyn_ffi_fn_method_vault_login(base: RB, email: RB, password: RB) =
        |v| Ok(lower(&account::login(&v, &base.string(), &email.string(), &password.string())?));
    uniffi_klavyn_ffi_fn_method_vault_logout() = |v| unit(account::logout(&v));
    uniffi_klavyn_ffi_fn_method_vault_lookup_invitee(email: RB, fingerprint: RB) =
        |v| Ok(lower(&sharing::lookup_invitee(&v, &email.string(), fingerprint.lift())?));
    uniffi_klavyn_ffi_fn_method_vault_move_secret(id: i64, project: RB) =
        |v| unit(secrets::move_to(&v, id, project.lift()));
    uniffi_klavyn_ffi_fn_method_vault_prepare_import(ticket: u32, text: RB, password: RB) =
        |v| Ok(lower(&transfer::prepare(&v, ticket, &text.string(), password.lift::<Option<String>>().as_deref())?));
    uniffi_klavyn_ffi_fn_method_vault_project_icons(hashes: RB) =
        |v| Ok(lower(&secrets::project_icons(&v, &hashes.lift::<Vec<String>>())?));
    uniffi_klavyn_ffi_fn_method_vault_rearm_device_unlock() = |v| Ok(lower(&account::rearm_device_unlock(&v)?));
    uniffi_klavyn_ffi_fn_method_vault_redeem_promo_code(code: RB) =
        |v| Ok(lower(&account::redeem_promo_code(&v, &code.string())?));
    uniffi_klavyn_ffi_fn_method_vault_refresh_account() = |v| Ok(lower(&account::refresh_account(&v)?));
    uniffi_klavyn_ffi_fn_method_vault_register(base: RB, email: RB, password: RB, token: RB) =
        |v| Ok(lower(&account::register(&v, &base.string(), &email.string(), &password.string(), token.lift())?));
    uniffi_klavyn_ffi_fn_method_vault_rename_project(id: i64, name: RB) =
        |v| unit(secrets::rename_project(&v, id, &name.string()));
    uniffi_klavyn_ffi_fn_method_vault_reveal_field(id: i64, field: RB) = |v| {
        let field = field.string();
        match secrets::plain_of(&v, id)?.fields.into_iter().find(|f| f.id == field) {
            Some(f) => Ok(lower_str(f.value)),
            None => fail(ErrorCode::NotFound, "That field is no longer there."),
        }
    };
    uniffi_klavyn_ffi_fn_method_vault_reveal_password(id: i64) =
        |v| Ok(lower_str(secrets::plain_of(&v, id)?.password));
    uniffi_klavyn_ffi_fn_method_vault_revoke_access(secret: i64, member: i64, keys: RB) =
        |v| Ok(lower(&sharing::revoke_access(&v, secret, member, &keys.lift::<Vec<ConfirmedKey>>())?));
    uniffi_klavyn_ffi_fn_method_vault_run_import(ticket: u32, include_existing: i8) =
        |v| Ok(lower(&transfer::run(&v, ticket, include_existing != 0)?));
    uniffi_klavyn_ffi_fn_method_vault_set_member_project(secret: i64, member: i64, sees: i8) =
        |v| unit(sharing::set_member_project(&v, secret, member, sees != 0));
    uniffi_klavyn_ffi_fn_method_vault_set_project_icon(id: i64, icon: RB) =
        |v| Ok(lower_str(secrets::set_project_icon(&v, id, &icon.lift::<Bytes>().0)?));
    uniffi_klavyn_ffi_fn_method_vault_sign_in_with_device_key(key: RB) =
        |v| Ok(lower(&account::sign_in_with_device_key(&v, &key.lift::<Bytes>().0)?));
    uniffi_klavyn_ffi_fn_method_vault_sign_out_other_devices() = |v| unit(account::sign_out_other_devices(&v));
    uniffi_klavyn_ffi_fn_method_vault_unlock(password: RB) = |v| Ok(lower(&v.unlock(&password.string())?));
    uniffi_klavyn_ffi_fn_method_vault_update_secret(id: i64, form: RB) =
        |v| unit(secrets::update(&v, id, &form.lift()));
}

// ---- checksums: the values the bindings compare ----

macro_rules! checksums {
    ($($name:ident = $value:expr;)*) => {$(
        #[no_mangle]
        pub extern "C" fn $name() -> u32 {
            $value
        }
    )*};
}

checksums! {
    uniffi_klavyn_ffi_checksum_func_app_version = 24700;
    uniffi_klavyn_ffi_checksum_func_export_file_name = 2425;
    uniffi_klavyn_ffi_checksum_func_generate_password = 56924;
    uniffi_klavyn_ffi_checksum_func_import_file_kind = 37047;
    uniffi_klavyn_ffi_checksum_func_prepare_project_icon = 48;
    uniffi_klavyn_ffi_checksum_func_server_capabilities = 43613;
    uniffi_klavyn_ffi_checksum_func_stranded_address = 55498;
    uniffi_klavyn_ffi_checksum_func_ui_constants = 32443;
    uniffi_klavyn_ffi_checksum_func_web_link = 55386;
    uniffi_klavyn_ffi_checksum_method_vault_accept_invite = 34700;
    uniffi_klavyn_ffi_checksum_method_vault_app_backgrounded = 49937;
    uniffi_klavyn_ffi_checksum_method_vault_app_closed_system_sheet = 44476;
    uniffi_klavyn_ffi_checksum_method_vault_app_opening_system_sheet = 43340;
    uniffi_klavyn_ffi_checksum_method_vault_app_resumed = 6313;
    uniffi_klavyn_ffi_checksum_method_vault_begin_import_read = 29020;
    uniffi_klavyn_ffi_checksum_method_vault_cancel_import = 41173;
    uniffi_klavyn_ffi_checksum_method_vault_cancel_invite = 8500;
    uniffi_klavyn_ffi_checksum_method_vault_capabilities = 24745;
    uniffi_klavyn_ffi_checksum_method_vault_change_password = 24128;
    uniffi_klavyn_ffi_checksum_method_vault_change_server_address = 46431;
    uniffi_klavyn_ffi_checksum_method_vault_check_invitees = 61749;
    uniffi_klavyn_ffi_checksum_method_vault_clear_copied_value = 31945;
    uniffi_klavyn_ffi_checksum_method_vault_clear_project_icon = 36525;
    uniffi_klavyn_ffi_checksum_method_vault_copy_field = 42713;
    uniffi_klavyn_ffi_checksum_method_vault_copy_password = 49615;
    uniffi_klavyn_ffi_checksum_method_vault_create_project = 49652;
    uniffi_klavyn_ffi_checksum_method_vault_create_project_with_icon = 34283;
    uniffi_klavyn_ffi_checksum_method_vault_create_secret = 37443;
    uniffi_klavyn_ffi_checksum_method_vault_decline_invite = 46002;
    uniffi_klavyn_ffi_checksum_method_vault_delete_project = 30169;
    uniffi_klavyn_ffi_checksum_method_vault_delete_secret = 24888;
    uniffi_klavyn_ffi_checksum_method_vault_device_sign_in_offer = 34571;
    uniffi_klavyn_ffi_checksum_method_vault_device_unlock_state = 62094;
    uniffi_klavyn_ffi_checksum_method_vault_disable_device_unlock = 35746;
    uniffi_klavyn_ffi_checksum_method_vault_enable_device_unlock = 8618;
    uniffi_klavyn_ffi_checksum_method_vault_export_vault = 50963;
    uniffi_klavyn_ffi_checksum_method_vault_forget_device_sign_in = 40048;
    uniffi_klavyn_ffi_checksum_method_vault_get_access = 12638;
    uniffi_klavyn_ffi_checksum_method_vault_google_create_account = 1524;
    uniffi_klavyn_ffi_checksum_method_vault_google_link = 49467;
    uniffi_klavyn_ffi_checksum_method_vault_google_sign_in = 46241;
    uniffi_klavyn_ffi_checksum_method_vault_google_unlink = 34011;
    uniffi_klavyn_ffi_checksum_method_vault_google_unlock = 2681;
    uniffi_klavyn_ffi_checksum_method_vault_import_progress = 41584;
    uniffi_klavyn_ffi_checksum_method_vault_invite = 9898;
    uniffi_klavyn_ffi_checksum_method_vault_list_invites = 22770;
    uniffi_klavyn_ffi_checksum_method_vault_list_projects = 48509;
    uniffi_klavyn_ffi_checksum_method_vault_list_secrets = 49976;
    uniffi_klavyn_ffi_checksum_method_vault_lock = 36996;
    uniffi_klavyn_ffi_checksum_method_vault_lock_settings = 23502;
    uniffi_klavyn_ffi_checksum_method_vault_login = 25846;
    uniffi_klavyn_ffi_checksum_method_vault_logout = 20560;
    uniffi_klavyn_ffi_checksum_method_vault_lookup_invitee = 28741;
    uniffi_klavyn_ffi_checksum_method_vault_move_secret = 56384;
    uniffi_klavyn_ffi_checksum_method_vault_prepare_import = 8942;
    uniffi_klavyn_ffi_checksum_method_vault_project_icons = 12901;
    uniffi_klavyn_ffi_checksum_method_vault_rearm_device_unlock = 6331;
    uniffi_klavyn_ffi_checksum_method_vault_record_crash = 1083;
    uniffi_klavyn_ffi_checksum_method_vault_record_screen = 53758;
    uniffi_klavyn_ffi_checksum_method_vault_redeem_promo_code = 37493;
    uniffi_klavyn_ffi_checksum_method_vault_refresh_account = 54728;
    uniffi_klavyn_ffi_checksum_method_vault_register = 54586;
    uniffi_klavyn_ffi_checksum_method_vault_rename_project = 42717;
    uniffi_klavyn_ffi_checksum_method_vault_reveal_field = 17860;
    uniffi_klavyn_ffi_checksum_method_vault_reveal_password = 62562;
    uniffi_klavyn_ffi_checksum_method_vault_revoke_access = 54965;
    uniffi_klavyn_ffi_checksum_method_vault_run_import = 59330;
    uniffi_klavyn_ffi_checksum_method_vault_session_info = 50142;
    uniffi_klavyn_ffi_checksum_method_vault_set_lock_settings = 14739;
    uniffi_klavyn_ffi_checksum_method_vault_set_member_project = 23951;
    uniffi_klavyn_ffi_checksum_method_vault_set_project_icon = 5986;
    uniffi_klavyn_ffi_checksum_method_vault_set_telemetry = 53647;
    uniffi_klavyn_ffi_checksum_method_vault_sign_in_with_device_key = 61844;
    uniffi_klavyn_ffi_checksum_method_vault_sign_out_ended = 1850;
    uniffi_klavyn_ffi_checksum_method_vault_sign_out_other_devices = 60642;
    uniffi_klavyn_ffi_checksum_method_vault_startup_warnings = 30891;
    uniffi_klavyn_ffi_checksum_method_vault_telemetry_choice = 20034;
    uniffi_klavyn_ffi_checksum_method_vault_unlock = 18115;
    uniffi_klavyn_ffi_checksum_method_vault_unlock_with_device_key = 10396;
    uniffi_klavyn_ffi_checksum_method_vault_update_secret = 26183;
    uniffi_klavyn_ffi_checksum_method_platformcallbacks_open_url = 45985;
    uniffi_klavyn_ffi_checksum_method_platformcallbacks_write_secret_to_clipboard = 16288;
    uniffi_klavyn_ffi_checksum_method_platformcallbacks_read_clipboard_text = 28701;
    uniffi_klavyn_ffi_checksum_method_platformcallbacks_clear_clipboard = 38145;
    uniffi_klavyn_ffi_checksum_method_platformcallbacks_browser_keeps_app_in_front = 42158;
    uniffi_klavyn_ffi_checksum_constructor_vault_new = 46306;
}
