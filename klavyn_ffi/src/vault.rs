//! The vault: session and lock state kept in the app's data directory, the account's keys sealed
//! under the passphrase, idle lock, device unlock, telemetry and crash records, the clipboard.

use std::collections::{BTreeMap, HashMap};
use std::path::PathBuf;
use std::sync::{Mutex, MutexGuard};
use std::time::{Duration, Instant, SystemTime, UNIX_EPOCH};

use serde::{Deserialize, Serialize};

use crate::crypto;
use crate::ffi::Platform;
use crate::transfer::Import;
use crate::wire::*;

const STATE_FILE: &str = "klavyn-vault.json";
const MAX_RECORDS: usize = 50;

#[derive(Serialize, Deserialize, Default)]
pub struct Stored {
    pub session: Option<Session>,
    /// The ended session kept for signing in again with this device's key.
    pub offer: Option<Session>,
    pub idle_timeout_secs: Option<u64>,
    pub lock_on_blur: bool,
    pub telemetry: Option<bool>,
    pub device_unlock: bool,
    pub crashes: Vec<Crash>,
    pub screens: Vec<(i64, String)>,
}

#[derive(Serialize, Deserialize, Clone)]
pub struct Session {
    pub server: String,
    pub email: String,
    pub token: String,
    pub user_id: i64,
    /// In base64, as the server has it.
    pub public_key: String,
    pub password_login: bool,
    pub google_email: Option<String>,
    pub plan: Option<StoredPlan>,
    /// The vault key sealed under the passphrase key.
    pub wrapped: String,
    /// The vault key sealed under this device's unlock key.
    pub device_wrapped: Option<String>,
    /// `Keys`, sealed under the vault key.
    pub keys: String,
}

#[derive(Serialize, Deserialize, Clone, Default)]
pub struct StoredPlan {
    pub plan: String,
    pub paid_until: Option<i64>,
    pub share_people: Option<u32>,
}

#[derive(Serialize, Deserialize, Clone, Default)]
pub struct Keys {
    pub private_key: String,
    /// This device's sign-in key at the server: its id and the key (base64).
    pub device: Option<(i64, String)>,
    /// Fingerprints seen for other people's keys, by address.
    pub pins: BTreeMap<String, String>,
}

#[derive(Serialize, Deserialize)]
pub struct Crash {
    pub at: i64,
    pub kind: String,
    pub frames: Vec<String>,
    pub reported: bool,
}

/// An unlocked vault: its key and the account's keys.
#[derive(Clone)]
pub struct Open {
    pub vault_key: Vec<u8>,
    pub keys: Keys,
}

pub struct Live {
    pub stored: Stored,
    pub open: Option<Open>,
    pub last_use: Instant,
    pub sheet_open: bool,
    pub copied: Option<String>,
    pub imports: HashMap<u32, Import>,
    pub next_ticket: u32,
    pub progress: Option<ImportProgress>,
    pub warnings: Vec<String>,
    pub google: Option<crate::account::GooglePending>,
}

pub struct Vault {
    dir: PathBuf,
    pub platform: Platform,
    live: Mutex<Live>,
}

pub fn now() -> i64 {
    SystemTime::now().duration_since(UNIX_EPOCH).unwrap_or_default().as_secs() as i64
}

pub fn unhex(s: &str) -> Vec<u8> {
    hex::decode(s).unwrap_or_default()
}

/// What signing in derives from the passphrase: the secret the server checks and the key that
/// seals the account's keys. The server never sees the passphrase or that key.
pub fn passphrase_keys(email: &str, passphrase: &str) -> (String, Vec<u8>) {
    let salt = format!("klavyn:{}", email.trim().to_lowercase());
    let master = crypto::derive_key(passphrase, salt.as_bytes(), crypto::KDF_ROUNDS);
    let login = hex::encode(crypto::sha256(&[&master[..], b"login"].concat()));
    (login, crypto::sha256(&[&master[..], b"seal"].concat()))
}

pub fn seal_json<T: Serialize>(key: &[u8], value: &T) -> String {
    hex::encode(crypto::seal(key, &serde_json::to_vec(value).unwrap()))
}

pub fn open_json<T: for<'a> Deserialize<'a>>(key: &[u8], sealed: &str) -> Option<T> {
    serde_json::from_slice(&crypto::open(key, &unhex(sealed))?).ok()
}

impl Session {
    pub fn summary(&self) -> UserSummary {
        UserSummary {
            email: self.email.clone(),
            server_url: self.server.clone(),
            fingerprint: crypto::fingerprint(&crypto::unb64(&self.public_key)),
            password_login: self.password_login,
            google_email: self.google_email.clone(),
            plan: self.plan.as_ref().map(|p| PlanSummary {
                plan: match p.plan.as_str() {
                    "free" => Plan::Free,
                    "premium" => Plan::Premium,
                    _ => Plan::Unrecognised,
                },
                paid_until: p.paid_until.map(Ts),
                share_people: p.share_people,
            }),
        }
    }

    /// Opens the vault key sealed under `key`, then the account's keys.
    pub fn open_with(&self, key: &[u8], sealed_vault_key: &str) -> Option<Open> {
        let vault_key = crypto::open(key, &unhex(sealed_vault_key))?;
        let keys = open_json(&vault_key, &self.keys)?;
        Some(Open { vault_key, keys })
    }
}

impl Vault {
    pub fn new(data_dir: String, platform: Platform) -> Res<Vault> {
        let dir = PathBuf::from(data_dir);
        std::fs::create_dir_all(&dir)?;
        let mut warnings = Vec::new();
        let path = dir.join(STATE_FILE);
        let mut stored: Stored = match std::fs::read(&path) {
            Err(e) if e.kind() == std::io::ErrorKind::NotFound => Stored::default(),
            Err(e) => return Err(e.into()),
            Ok(bytes) => serde_json::from_slice(&bytes).unwrap_or_else(|_| {
                let _ = std::fs::rename(&path, dir.join(format!("{STATE_FILE}.unreadable")));
                warnings.push("Saved vault data could not be read; it was set aside and you are signed out.".into());
                Stored::default()
            }),
        };
        if stored.crashes.iter().any(|c| !c.reported) {
            warnings.push("Klavyn closed unexpectedly last time. The crash report stays on this phone.".into());
            stored.crashes.iter_mut().for_each(|c| c.reported = true);
        }
        let vault = Vault {
            dir,
            platform,
            live: Mutex::new(Live {
                stored,
                open: None,
                last_use: Instant::now(),
                sheet_open: false,
                copied: None,
                imports: HashMap::new(),
                next_ticket: 1,
                progress: None,
                warnings,
                google: None,
            }),
        };
        vault.save(&vault.live())?;
        Ok(vault)
    }

    pub fn live(&self) -> MutexGuard<'_, Live> {
        self.live.lock().unwrap_or_else(|e| e.into_inner())
    }

    pub fn save(&self, live: &Live) -> Res<()> {
        let tmp = self.dir.join(format!("{STATE_FILE}.tmp"));
        std::fs::write(&tmp, serde_json::to_vec_pretty(&live.stored).unwrap())?;
        std::fs::rename(&tmp, self.dir.join(STATE_FILE))?;
        Ok(())
    }

    // ---- session and lock ----

    pub fn session_info(&self) -> Option<SessionInfo> {
        let mut live = self.live();
        expire_idle(&mut live);
        session_info(&live)
    }

    pub fn lock(&self) {
        let mut live = self.live();
        live.open = None;
        live.google = None;
    }

    pub fn unlock(&self, passphrase: &str) -> Res<UserSummary> {
        let session = self.live().stored.session.clone();
        let Some(session) = session else { return fail(ErrorCode::SignedOut, "You are signed out.") };
        let (_, key) = passphrase_keys(&session.email, passphrase);
        let Some(open) = session.open_with(&key, &session.wrapped) else {
            return fail(ErrorCode::Locked, "That passphrase is not right.");
        };
        let mut live = self.live();
        live.open = Some(open);
        live.last_use = Instant::now();
        Ok(session.summary())
    }

    /// The session and the open vault, for calls that need both; counts as use.
    pub fn unlocked(&self) -> Res<(Session, Open)> {
        let mut live = self.live();
        expire_idle(&mut live);
        let Some(session) = live.stored.session.clone() else {
            return fail(ErrorCode::SignedOut, "You are signed out.");
        };
        let Some(open) = live.open.clone() else { return fail(ErrorCode::VaultLocked, "The vault is locked.") };
        live.last_use = Instant::now();
        Ok((session, open))
    }

    pub fn lock_settings(&self) -> LockSettings {
        let live = self.live();
        LockSettings { idle_timeout_secs: live.stored.idle_timeout_secs, lock_on_blur: live.stored.lock_on_blur }
    }

    pub fn set_lock_settings(&self, s: LockSettings) -> Res<LockSettings> {
        let mut live = self.live();
        live.stored.idle_timeout_secs = s.idle_timeout_secs.filter(|&t| t > 0);
        live.stored.lock_on_blur = s.lock_on_blur;
        live.last_use = Instant::now();
        self.save(&live)?;
        drop(live);
        Ok(self.lock_settings())
    }

    pub fn app_backgrounded(&self) {
        let mut live = self.live();
        if !live.sheet_open && live.stored.lock_on_blur {
            live.open = None;
        }
    }

    pub fn app_resumed(&self) -> Option<SessionInfo> {
        self.session_info()
    }

    pub fn app_opening_system_sheet(&self) {
        let mut live = self.live();
        live.sheet_open = true;
        live.last_use = Instant::now();
    }

    pub fn app_closed_system_sheet(&self) {
        let mut live = self.live();
        live.sheet_open = false;
        live.last_use = Instant::now();
    }

    // ---- device unlock and this device's sign-in ----

    pub fn device_unlock_state(&self) -> DeviceUnlock {
        let live = self.live();
        match (&live.stored.session, live.stored.device_unlock) {
            (Some(s), true) if s.device_wrapped.is_some() => DeviceUnlock::Ready,
            (Some(_), true) => DeviceUnlock::NeedsKey,
            _ => DeviceUnlock::Off,
        }
    }

    /// A new device key sealing the vault key.
    pub fn enable_device_unlock(&self) -> Res<Bytes> {
        let (_, open) = self.unlocked()?;
        let device_key = crypto::random(32);
        let mut live = self.live();
        let Some(session) = live.stored.session.as_mut() else { return fail(ErrorCode::SignedOut, "You are signed out.") };
        session.device_wrapped = Some(hex::encode(crypto::seal(&device_key, &open.vault_key)));
        live.stored.device_unlock = true;
        self.save(&live)?;
        Ok(Bytes(device_key))
    }

    pub fn disable_device_unlock(&self) -> Res<()> {
        let mut live = self.live();
        live.stored.device_unlock = false;
        if let Some(s) = live.stored.session.as_mut() {
            s.device_wrapped = None;
        }
        live.stored.offer = None;
        self.save(&live)
    }

    pub fn unlock_with_device_key(&self, key: &[u8]) -> Res<UserSummary> {
        let session = self.live().stored.session.clone();
        let Some(session) = session else { return fail(ErrorCode::SignedOut, "You are signed out.") };
        let Some(wrapped) = session.device_wrapped.as_deref() else {
            return fail(ErrorCode::Locked, "Biometric unlock is not set up.");
        };
        let Some(open) = session.open_with(key, wrapped) else {
            return fail(ErrorCode::Locked, "This phone's key no longer opens the vault.");
        };
        let mut live = self.live();
        live.open = Some(open);
        live.last_use = Instant::now();
        Ok(session.summary())
    }

    pub fn device_sign_in_offer(&self) -> Option<String> {
        let live = self.live();
        match (&live.stored.session, &live.stored.offer) {
            (None, Some(offer)) if live.stored.device_unlock => Some(offer.email.clone()),
            _ => None,
        }
    }

    pub fn forget_device_sign_in(&self) -> Res<()> {
        let mut live = self.live();
        live.stored.offer = None;
        live.stored.device_unlock = false;
        self.save(&live)
    }

    /// Drops the session here; with device unlock on, it stays as this device's sign-in offer.
    pub fn end_session(&self) -> Res<()> {
        let mut live = self.live();
        let ended = live.stored.session.take();
        if live.stored.device_unlock {
            if let Some(s) = ended.filter(|s| s.device_wrapped.is_some()) {
                live.stored.offer = Some(Session { token: String::new(), ..s });
            }
        }
        live.open = None;
        live.copied = None;
        live.imports.clear();
        live.google = None;
        self.save(&live)
    }

    /// Keeps a new session (signing in), opened.
    pub fn start_session(&self, session: Session, open: Open) -> Res<UserSummary> {
        let mut live = self.live();
        let summary = session.summary();
        live.stored.session = Some(session);
        live.stored.offer = None;
        live.open = Some(open);
        live.last_use = Instant::now();
        self.save(&live)?;
        Ok(summary)
    }

    pub fn update_session(&self, change: impl FnOnce(&mut Session)) -> Res<UserSummary> {
        let mut live = self.live();
        let Some(session) = live.stored.session.as_mut() else { return fail(ErrorCode::SignedOut, "You are signed out.") };
        change(session);
        let summary = session.summary();
        self.save(&live)?;
        Ok(summary)
    }

    /// Seals changed account keys (pins) back into the session.
    pub fn save_keys(&self, keys: &Keys) -> Res<()> {
        let mut live = self.live();
        let Some(open) = live.open.as_mut() else { return fail(ErrorCode::VaultLocked, "The vault is locked.") };
        open.keys = keys.clone();
        let sealed = seal_json(&open.vault_key, keys);
        if let Some(s) = live.stored.session.as_mut() {
            s.keys = sealed;
        }
        self.save(&live)
    }

    // ---- telemetry, crashes, screens ----

    pub fn telemetry_choice(&self) -> TelemetryChoice {
        let t = self.live().stored.telemetry;
        TelemetryChoice { enabled: t == Some(true), asked: t.is_some() }
    }

    pub fn set_telemetry(&self, enabled: bool) -> Res<()> {
        let mut live = self.live();
        live.stored.telemetry = Some(enabled);
        if !enabled {
            live.stored.screens.clear();
        }
        self.save(&live)
    }

    pub fn record_crash(&self, kind: CrashKind, frames: Vec<String>) -> Res<()> {
        let mut live = self.live();
        let crashes = &mut live.stored.crashes;
        crashes.push(Crash { at: now(), kind: format!("{kind:?}"), frames, reported: false });
        if crashes.len() > MAX_RECORDS {
            crashes.remove(0);
        }
        self.save(&live)
    }

    pub fn record_screen(&self, screen: Screen) {
        let mut live = self.live();
        if live.stored.telemetry != Some(true) {
            return;
        }
        let screens = &mut live.stored.screens;
        screens.push((now(), format!("{screen:?}")));
        if screens.len() > MAX_RECORDS {
            screens.remove(0);
        }
        let _ = self.save(&live);
    }

    pub fn startup_warnings(&self) -> Vec<String> {
        self.live().warnings.clone()
    }

    // ---- clipboard ----

    pub fn copy_to_clipboard(&self, value: String) -> Res<u64> {
        if let Err(reason) = self.platform.write_secret_to_clipboard(&value) {
            return fail(ErrorCode::Other, format!("Could not copy: {reason}"));
        }
        self.live().copied = Some(value);
        Ok(crate::misc::CLIPBOARD_CLEAR_AFTER_SECS)
    }

    /// Clears the clipboard if it still holds what we copied there.
    pub fn clear_copied_value(&self) -> bool {
        let Some(copied) = self.live().copied.take() else { return false };
        match self.platform.read_clipboard_text() {
            Ok(text) if text == copied => self.platform.clear_clipboard().is_ok(),
            _ => false,
        }
    }
}

/// Locks when the idle timeout has passed since the vault was last used.
fn expire_idle(live: &mut Live) {
    if let Some(secs) = live.stored.idle_timeout_secs {
        if live.open.is_some() && live.last_use.elapsed() >= Duration::from_secs(secs) {
            live.open = None;
        }
    }
}

fn session_info(live: &Live) -> Option<SessionInfo> {
    let s = live.stored.session.as_ref()?;
    Some(match live.open {
        Some(_) => SessionInfo::Unlocked { user: s.summary() },
        None => SessionInfo::Locked {
            email: s.email.clone(),
            fingerprint: Some(crypto::fingerprint(&crypto::unb64(&s.public_key))),
        },
    })
}
