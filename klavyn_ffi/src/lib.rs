//! Klavyn's core: the vault behind the app, exported through UniFFI's C ABI for the Kotlin
//! bindings in uniffi.klavyn_ffi.

mod account;
mod api;
mod crypto;
mod ffi;
mod misc;
mod secrets;
mod server;
mod sharing;
mod transfer;
mod vault;
mod wire;
