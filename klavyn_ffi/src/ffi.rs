//! UniFFI's C ABI (contract version 30), written by hand: buffers, call status, futures, object
//! handles and the PlatformCallbacks vtable the Kotlin bindings register.

use std::ffi::c_void;
use std::panic::{catch_unwind, AssertUnwindSafe};
use std::sync::atomic::{AtomicPtr, Ordering};
use std::sync::{Arc, Mutex};

use crate::wire::{Reader, VaultError, Wire};

#[repr(C)]
pub struct RustBuffer {
    capacity: u64,
    len: u64,
    data: *mut u8,
}

unsafe impl Send for RustBuffer {}

impl Default for RustBuffer {
    fn default() -> Self {
        RustBuffer { capacity: 0, len: 0, data: std::ptr::null_mut() }
    }
}

impl RustBuffer {
    pub fn from_vec(v: Vec<u8>) -> Self {
        let mut v = std::mem::ManuallyDrop::new(v);
        RustBuffer { capacity: v.capacity() as u64, len: v.len() as u64, data: v.as_mut_ptr() }
    }

    pub fn into_vec(self) -> Vec<u8> {
        if self.data.is_null() {
            return Vec::new();
        }
        unsafe { Vec::from_raw_parts(self.data, self.len as usize, self.capacity as usize) }
    }

    /// A top-level string: raw UTF-8 filling the buffer.
    pub fn string(self) -> String {
        String::from_utf8(self.into_vec()).expect("string argument is not UTF-8")
    }

    /// Any other top-level value: exactly one serialized value.
    pub fn lift<T: Wire>(self) -> T {
        let v = self.into_vec();
        let mut r = Reader::new(&v);
        let value = T::read(&mut r);
        assert!(r.done(), "junk remaining in buffer after lifting");
        value
    }
}

pub fn lower<T: Wire>(value: &T) -> RustBuffer {
    let mut out = Vec::new();
    value.write(&mut out);
    RustBuffer::from_vec(out)
}

pub fn lower_str(s: String) -> RustBuffer {
    RustBuffer::from_vec(s.into_bytes())
}

#[repr(C)]
#[derive(Default)]
pub struct CallStatus {
    code: i8,
    error_buf: RustBuffer,
}

/// Runs one call: Ok fills nothing, a VaultError is status 1 with its buffer, a panic status 2.
pub fn call<T: Default>(status: &mut CallStatus, f: impl FnOnce() -> Result<T, VaultError>) -> T {
    match catch_unwind(AssertUnwindSafe(f)) {
        Ok(Ok(v)) => v,
        Ok(Err(e)) => {
            status.code = 1;
            status.error_buf = lower(&e);
            T::default()
        }
        Err(panic) => {
            let msg = panic
                .downcast_ref::<&str>()
                .map(|s| s.to_string())
                .or_else(|| panic.downcast_ref::<String>().cloned())
                .unwrap_or_else(|| "Rust panic".into());
            status.code = 2;
            status.error_buf = lower_str(msg);
            T::default()
        }
    }
}

// ---- object handles: an Arc's pointer, so always even (Kotlin's own handles are odd) ----

pub fn new_handle<T>(value: T) -> u64 {
    Arc::into_raw(Arc::new(value)) as u64
}

/// Takes over the handle the bindings cloned for this call.
pub unsafe fn take_handle<T>(handle: u64) -> Arc<T> {
    Arc::from_raw(handle as *const T)
}

pub unsafe fn clone_handle<T>(handle: u64) -> u64 {
    Arc::increment_strong_count(handle as *const T);
    handle
}

// ---- futures: the work runs on its own thread; poll calls back READY once it is done ----

pub type ContinuationCallback = extern "C" fn(data: u64, poll_result: i8);

struct FutureState<T> {
    result: Option<(CallStatus, T)>,
    waiter: Option<(ContinuationCallback, u64)>,
}

pub struct RustFuture<T>(Mutex<FutureState<T>>);

pub fn spawn<T: Default + Send + 'static>(
    work: impl FnOnce() -> Result<T, VaultError> + Send + 'static,
) -> u64 {
    let fut = Arc::new(RustFuture(Mutex::new(FutureState::<T> { result: None, waiter: None })));
    let done = fut.clone();
    std::thread::spawn(move || {
        let mut status = CallStatus::default();
        let value = call(&mut status, work);
        let waiter = {
            let mut state = done.0.lock().unwrap();
            state.result = Some((status, value));
            state.waiter.take()
        };
        if let Some((cb, data)) = waiter {
            cb(data, 0);
        }
    });
    Arc::into_raw(fut) as u64
}

pub unsafe fn future_poll<T>(handle: u64, cb: ContinuationCallback, data: u64) {
    let fut = &*(handle as *const RustFuture<T>);
    let ready = {
        let mut state = fut.0.lock().unwrap();
        if state.result.is_none() {
            state.waiter = Some((cb, data));
        }
        state.result.is_some()
    };
    if ready {
        cb(data, 0);
    }
}

pub unsafe fn future_complete<T: Default>(handle: u64, status: &mut CallStatus) -> T {
    let fut = &*(handle as *const RustFuture<T>);
    match fut.0.lock().unwrap().result.take() {
        Some((s, value)) => {
            *status = s;
            value
        }
        None => {
            status.code = 2;
            status.error_buf = lower_str("future completed before it was ready".into());
            T::default()
        }
    }
}

pub unsafe fn future_free<T>(handle: u64) {
    drop(Arc::from_raw(handle as *const RustFuture<T>));
}

// ---- PlatformCallbacks: the Kotlin implementation, called through the registered vtable ----

type Status = *mut CallStatus;

#[repr(C)]
pub struct PlatformVTable {
    free: extern "C" fn(u64),
    clone: extern "C" fn(u64) -> u64,
    open_url: extern "C" fn(u64, RustBuffer, *mut c_void, Status),
    write_secret_to_clipboard: extern "C" fn(u64, RustBuffer, *mut c_void, Status),
    read_clipboard_text: extern "C" fn(u64, *mut RustBuffer, Status),
    clear_clipboard: extern "C" fn(u64, *mut c_void, Status),
    browser_keeps_app_in_front: extern "C" fn(u64, *mut i8, Status),
}

pub static VTABLE: AtomicPtr<PlatformVTable> = AtomicPtr::new(std::ptr::null_mut());

/// A foreign PlatformCallbacks object, known by its Kotlin handle.
pub struct Platform(pub u64);

impl Drop for Platform {
    fn drop(&mut self) {
        if let Some(vt) = vtable() {
            (vt.free)(self.0)
        }
    }
}

fn vtable() -> Option<&'static PlatformVTable> {
    unsafe { VTABLE.load(Ordering::Acquire).as_ref() }
}

/// Reads what a callback wrote into its status: its PlatformError reason or its message.
fn callback_result(status: CallStatus) -> Result<(), String> {
    match status.code {
        0 => Ok(()),
        1 => {
            let v = status.error_buf.into_vec();
            let mut r = Reader::new(&v);
            r.i32();
            Err(String::read(&mut r))
        }
        _ => Err(status.error_buf.string()),
    }
}

impl Platform {
    fn vt(&self) -> Result<&'static PlatformVTable, String> {
        vtable().ok_or_else(|| "the platform callbacks are not registered".to_string())
    }

    pub fn open_url(&self, url: &str) -> Result<(), String> {
        let mut st = CallStatus::default();
        (self.vt()?.open_url)(self.0, lower_str(url.into()), std::ptr::null_mut(), &mut st);
        callback_result(st)
    }

    pub fn write_secret_to_clipboard(&self, text: &str) -> Result<(), String> {
        let mut st = CallStatus::default();
        let f = self.vt()?.write_secret_to_clipboard;
        f(self.0, lower_str(text.into()), std::ptr::null_mut(), &mut st);
        callback_result(st)
    }

    pub fn read_clipboard_text(&self) -> Result<String, String> {
        let mut st = CallStatus::default();
        let mut out = RustBuffer::default();
        (self.vt()?.read_clipboard_text)(self.0, &mut out, &mut st);
        callback_result(st)?;
        Ok(out.string())
    }

    pub fn clear_clipboard(&self) -> Result<(), String> {
        let mut st = CallStatus::default();
        (self.vt()?.clear_clipboard)(self.0, std::ptr::null_mut(), &mut st);
        callback_result(st)
    }

    pub fn browser_keeps_app_in_front(&self) -> Result<bool, String> {
        let mut st = CallStatus::default();
        let mut out = 0i8;
        (self.vt()?.browser_keeps_app_in_front)(self.0, &mut out, &mut st);
        callback_result(st)?;
        Ok(out != 0)
    }
}
