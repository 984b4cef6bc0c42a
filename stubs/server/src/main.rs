//! Stand-in for the vault's server, which can't be had here: HTTP and JSON on loopback, a small
//! working store of accounts, devices and sessions, public keys, sealed secrets (ciphertext only:
//! the core seals each secret for each reader), projects and icons, invitations, plans and promo
//! codes. It also stands in for Google's sign-in service (it issues the ID tokens it checks).
//!
//! klavyn-server [--listen 127.0.0.1:0] [--state FILE] [--registration-token T]
//!               [--registration-closed] [--throttle-secs 60]
//! Prints `listening on http://127.0.0.1:PORT` on stdout once ready. --state keeps the store in FILE
//! across runs. Plans answer unpaid and no promo code is known: only a test may add one or set a
//! plan paid, by writing the state file it then starts the server with. The file is read again
//! when it changes while the server runs: a user's key (`public_key` in its entry under `users`)
//! changed there is served as a server would serve it once that user's account was set up anew.
//!
//! PROTOCOL. The core is given the base address (bin/start: KLAVYN_SERVER=http://127.0.0.1:PORT)
//! and appends the paths below. Unlocking, changing the server address (signing in at the new
//! one) and a session the server ended (401 unauthorized) need no call of their own.
//! Bodies are JSON objects (an empty body reads as {}); answers are JSON objects, `{}`
//! where nothing is said. Binary values (keys, sealed data, pictures) are standard base64; times are
//! Unix seconds; ids are integers. "auth" = header `Authorization: Bearer <token>`.
//! Errors: HTTP status and {"code", "message"} where code is the core's ErrorCode name in snake
//! case (`forbidden`, a non-owner acting on a secret, aside); 429 throttled adds "retry_after_secs"
//! (and header Retry-After), 403 plan_limit adds "share_limit". Everywhere: 400 invalid (a field
//! missing or malformed), 404 not_found (unknown path or id, or not visible to the caller); on auth
//! calls 401 unauthorized = no such session (signed out elsewhere); 401 bad_credentials (wrong
//! password or device key) and 401 oauth (bad ID token) leave the session alone.
//! Fingerprint = lowercase hex SHA-256 of the public key's bytes (64 chars).
//! <account> = {user_id, email, public_key, fingerprint, sealed_key, password_login,
//!              google_email|null, plan: {plan: "free"|"premium", paid_until|null, share_people|null}}
//!   plan is premium while paid (set only by the state file or a promo code); free shares each secret
//!   with up to 5 people (members plus pending invites), premium without limit (null).
//! <login> = {token, account: <account>}
//!
//! GET  /api/capabilities -> {password_sign_in, google_sign_in, registration_token_required,
//!      registration_closed, project_icons, promo_codes}
//! POST /api/register {email, password, public_key, sealed_key, registration_token?} -> <login>
//!      403 registration_refused (closed, or token missing/wrong when required); 409 conflict
//!      (address taken); 400 invalid (address, password under 8 chars, key not base64).
//! POST /api/login {email, password} -> <login>; 401 bad_credentials (wrong password or unknown
//!      address); the 3rd failure in a row for an address, and every attempt for it until
//!      retry_after_secs have passed, answers 429 throttled. A success clears the count.
//! POST /api/logout (auth) ends this session.
//! POST /api/sessions/sign-out-others (auth) -> {ended_sessions, removed_device_keys}: ends the
//!      account's other sessions and drops the device keys of other devices.
//! POST /api/device-keys (auth) {device_key} -> {device_id}: registers (or replaces) this session's
//!      device sign-in key (any secret bytes the core keeps on the device; stored hashed).
//! POST /api/login/device {device_id, device_key} -> <login>; 401 bad_credentials.
//! GET  /api/account (auth) -> <account>
//! POST /api/account/password (auth) {current, new, sealed_key} (the key re-sealed under `new`):
//!      401 bad_credentials; 400 invalid (new under 8 chars). For an account without password
//!      sign-in only the sealed key changes (the core checks `current`). Ends other sessions.
//! POST /api/account/promo (auth) {code} -> <account>: premium for the code's days.
//!      400 not_a_promo_code (not 4-32 letters, digits, '-'); 404 promo_unknown; 409
//!      promo_already_redeemed; 410 promo_expired; 410 promo_used_up; 409 promo_not_needed
//!      (premium without end).
//! POST /signin-standin/google-token {email} -> {id_token}: THE SIGN-IN STAND-IN, what Google's
//!      sign-in would hand the app for that Google account; valid 1 hour. Bad token: 401 oauth.
//! POST /api/google/sign-in {id_token} -> {stage: "unlock", email, token, account} when an account
//!      has this Google account linked (a session is made), else {stage: "create", email,
//!      registration_token_required}.
//! POST /api/google/register {id_token, public_key, sealed_key, registration_token?} -> <login>:
//!      an account with the token's address, no password sign-in, Google linked. 403
//!      registration_refused; 409 conflict (address taken).
//! POST /api/google/link (auth) {id_token} -> <account>; 409 conflict (linked to another account).
//! POST /api/google/unlink (auth) {password} -> <account>: checks the password (401
//!      bad_credentials); an account without password sign-in gets it as its password instead.
//! POST /api/users/lookup (auth) {email} -> {user_id, email, public_key, fingerprint}; 404.
//!
//! Secrets. Readers of a secret = owner, members, pending invitees; each holds its own sealed copy.
//! GET  /api/secrets (auth) -> {secrets: [{id, owner_id, owner_email, is_owner, updated_at, sealed
//!      (the caller's copy), project_id (the caller's own project for it, or null), owner_project:
//!      {name, icon} (member whom the owner lets see it) | null, members: [{user_id, email}] and
//!      invited: [email] (owner only, else null)}]}
//! POST /api/secrets (auth) {sealed, project_id?} -> {id, updated_at}
//! PUT  /api/secrets/{id} (auth, owner) {sealed: {"<user_id>": b64, ...} one per reader,
//!      project_id? (absent keeps, null clears)} -> {updated_at}; 409 conflict + "readers": [ids]
//!      when the copies don't match the readers.
//! DELETE /api/secrets/{id} (auth): the owner deletes it (and its invites); a member leaves it.
//! POST /api/secrets/{id}/move (auth) {project_id|null}: owner files the secret, a member its copy.
//! GET  /api/secrets/{id}/access (auth, owner) -> {members: [{user_id, email, public_key,
//!      fingerprint, sees_project}], invites: [{id, user_id, email, public_key, fingerprint,
//!      created_at}]} (the owner is not listed)
//! POST /api/secrets/{id}/invites (auth, owner) {email, message, public_key (as confirmed by the
//!      user), sealed (for that key), share_project} -> {id}; 404 (no such account), 400 invalid
//!      (own address), 409 conflict (already a member or invited), 409 key_changed + current
//!      "public_key" and "fingerprint", 403 plan_limit.
//! DELETE /api/secrets/{id}/invites/{invite_id} (auth, owner) cancels a pending invite.
//! POST /api/secrets/{id}/revoke (auth, owner) {user_id, sealed?: {"<user_id>": b64} for the owner
//!      and remaining members} -> {cancelled_invites}: drops the member's copy and cancels all
//!      pending invites of the secret; 409 conflict + "readers" if sealed doesn't match.
//! POST /api/secrets/{id}/members/{user_id} (auth, owner) {sees_project}
//! GET  /api/invites (auth) -> {invites: [{id, secret_id, inviter_user_id, inviter_email,
//!      inviter_public_key, inviter_fingerprint, message, created_at, project (owner's project
//!      name when shared) | null, sealed}]} (invites to the caller)
//! POST /api/invites/{id}/accept (auth) {inviter_public_key?} makes the caller a member; 409
//!      key_changed if given and no longer the inviter's key.
//! POST /api/invites/{id}/decline (auth)
//! Projects (names and pictures in plain text; pictures PNG or WebP up to 512 KiB, keyed by the
//! hex SHA-256 of their bytes).
//! GET  /api/projects (auth) -> {projects: [{id, name, icon|null, secret_count}]}
//! POST /api/projects (auth) {name, icon?} -> {id, icon|null, icon_error|null} (made even when
//!      the picture is refused); 400 invalid (blank name), 409 conflict (name in use).
//! PUT  /api/projects/{id} (auth) {name}; DELETE /api/projects/{id} (its secrets become unfiled).
//! PUT  /api/projects/{id}/icon (auth) {icon} -> {icon}; 400 invalid. DELETE .../icon clears it.
//! POST /api/icons (auth) {hashes: [..]} -> {icons: [{hash, png}]} (unknown hashes left out)

use ring::{digest, hmac, pbkdf2, rand::SecureRandom, rand::SystemRandom};
use serde::{Deserialize, Serialize};
use serde_json::{json, Map, Value};
use std::collections::{BTreeMap, BTreeSet, HashMap};
use std::io::Write;
use std::num::NonZeroU32;
use std::time::{SystemTime, UNIX_EPOCH};
use tiny_http::{Header, Method, Response};

const FREE_SHARE_PEOPLE: usize = 5;
const THROTTLE_AFTER: u32 = 3;
const MIN_PASSWORD: usize = 8;
const MAX_ICON: usize = 512 * 1024;
const PBKDF2_ROUNDS: u32 = 100_000;

#[derive(Serialize, Deserialize, Default)]
#[serde(default)]
struct Store {
    next_id: i64,
    token_key: String,
    users: BTreeMap<i64, User>,
    sessions: BTreeMap<String, Session>,
    devices: BTreeMap<i64, Device>,
    secrets: BTreeMap<i64, Secret>,
    projects: BTreeMap<i64, Project>,
    icons: BTreeMap<String, String>,
    invites: BTreeMap<i64, Invite>,
    promos: BTreeMap<String, Promo>,
}

#[derive(Serialize, Deserialize, Clone)]
struct User {
    email: String,
    password: Option<String>,
    public_key: String,
    sealed_key: String,
    google: Option<String>,
    premium: bool,
    paid_until: Option<u64>,
}

#[derive(Serialize, Deserialize)]
struct Session { user: i64, device: Option<i64> }

#[derive(Serialize, Deserialize)]
struct Device { user: i64, key_hash: String }

#[derive(Serialize, Deserialize)]
struct Secret { owner: i64, project: Option<i64>, updated: u64, copies: BTreeMap<i64, Copy> }

#[derive(Serialize, Deserialize)]
struct Copy { sealed: String, project: Option<i64>, sees_project: bool }

#[derive(Serialize, Deserialize)]
struct Project { owner: i64, name: String, icon: Option<String> }

#[derive(Serialize, Deserialize)]
struct Invite { secret: i64, from: i64, to: i64, message: String, sealed: String, share_project: bool, created: u64 }

#[derive(Serialize, Deserialize)]
struct Promo { days: u64, uses: usize, expires: Option<u64>, redeemed_by: Vec<i64> }

struct Settings {
    registration_token: Option<String>,
    registration_closed: bool,
    throttle_secs: u64,
    state: Option<String>,
}

struct Fail { status: u16, code: &'static str, message: String, extra: Map<String, Value> }

type Res = Result<Value, Fail>;

fn fail(status: u16, code: &'static str, message: &str) -> Fail {
    Fail { status, code, message: message.to_string(), extra: Map::new() }
}

impl Fail {
    fn with(mut self, key: &str, value: Value) -> Fail {
        self.extra.insert(key.to_string(), value);
        self
    }
}

fn not_found() -> Fail { fail(404, "not_found", "Not found") }
fn forbidden() -> Fail { fail(403, "forbidden", "Only the owner of this secret can do that") }
fn no_account() -> Fail { fail(404, "not_found", "No account uses this address") }
fn bad_credentials() -> Fail { fail(401, "bad_credentials", "Wrong email or password") }

fn now() -> u64 { SystemTime::now().duration_since(UNIX_EPOCH).map(|d| d.as_secs()).unwrap_or(0) }

fn hex(bytes: &[u8]) -> String { bytes.iter().map(|b| format!("{:02x}", b)).collect() }

fn sha256_hex(bytes: &[u8]) -> String { hex(digest::digest(&digest::SHA256, bytes).as_ref()) }

fn str_of(body: &Value, key: &str) -> Result<String, Fail> {
    body.get(key).and_then(Value::as_str).map(str::to_string)
        .ok_or_else(|| fail(400, "invalid", &format!("Missing {}", key)))
}

fn opt_str(body: &Value, key: &str) -> Option<String> {
    body.get(key).and_then(Value::as_str).filter(|s| !s.is_empty()).map(str::to_string)
}

fn id_of(body: &Value, key: &str) -> Result<i64, Fail> {
    body.get(key).and_then(Value::as_i64).ok_or_else(|| fail(400, "invalid", &format!("Missing {}", key)))
}

fn b64(body: &Value, key: &str) -> Result<String, Fail> {
    let text = str_of(body, key)?;
    match base64::decode(&text) {
        Ok(bytes) if !bytes.is_empty() => Ok(text),
        _ => Err(fail(400, "invalid", &format!("{} is not base64", key))),
    }
}

fn email_of(body: &Value, key: &str) -> Result<String, Fail> {
    let email = str_of(body, key)?.trim().to_lowercase();
    let ok = match email.split_once('@') {
        Some((local, domain)) => !local.is_empty() && !domain.contains('@') && domain.contains('.')
            && !domain.starts_with('.') && !domain.ends_with('.') && !email.contains(char::is_whitespace),
        None => false,
    };
    if ok { Ok(email) } else { Err(fail(400, "invalid", "Not an email address")) }
}

fn new_password(body: &Value, key: &str) -> Result<String, Fail> {
    let password = str_of(body, key)?;
    if password.chars().count() < MIN_PASSWORD {
        return Err(fail(400, "invalid", &format!("The password needs at least {} characters", MIN_PASSWORD)));
    }
    Ok(password)
}

fn rounds() -> NonZeroU32 { NonZeroU32::new(PBKDF2_ROUNDS).unwrap() }

struct Server {
    store: Store,
    settings: Settings,
    rng: SystemRandom,
    failures: HashMap<String, (u32, u64)>,
    /// The state file's change time and length when the store last read or wrote it.
    state_seen: Option<(SystemTime, u64)>,
}

impl Server {
    fn random(&self, n: usize) -> Vec<u8> {
        let mut bytes = vec![0u8; n];
        self.rng.fill(&mut bytes).expect("random bytes");
        bytes
    }

    fn next_id(&mut self) -> i64 {
        self.store.next_id += 1;
        self.store.next_id
    }

    fn hash_password(&self, password: &str) -> String {
        let salt = self.random(16);
        let mut out = [0u8; 32];
        pbkdf2::derive(pbkdf2::PBKDF2_HMAC_SHA256, rounds(), &salt, password.as_bytes(), &mut out);
        format!("{}${}", base64::encode(&salt), base64::encode(out))
    }

    fn token_key(&self) -> hmac::Key { hmac::Key::new(hmac::HMAC_SHA256, self.store.token_key.as_bytes()) }

    fn issue_google_token(&self, email: &str) -> String {
        let payload = json!({"email": email, "exp": now() + 3600}).to_string();
        let payload = base64::encode_config(payload, base64::URL_SAFE_NO_PAD);
        let tag = hmac::sign(&self.token_key(), payload.as_bytes());
        format!("{}.{}", payload, base64::encode_config(tag.as_ref(), base64::URL_SAFE_NO_PAD))
    }

    fn google_email(&self, body: &Value) -> Result<String, Fail> {
        let oauth = || fail(401, "oauth", "The Google sign-in could not be checked");
        let token = str_of(body, "id_token")?;
        let (payload, tag) = token.split_once('.').ok_or_else(oauth)?;
        let tag = base64::decode_config(tag, base64::URL_SAFE_NO_PAD).map_err(|_| oauth())?;
        hmac::verify(&self.token_key(), payload.as_bytes(), &tag).map_err(|_| oauth())?;
        let payload = base64::decode_config(payload, base64::URL_SAFE_NO_PAD).map_err(|_| oauth())?;
        let claims: Value = serde_json::from_slice(&payload).map_err(|_| oauth())?;
        if claims["exp"].as_u64().unwrap_or(0) <= now() {
            return Err(fail(401, "oauth", "The Google sign-in has expired"));
        }
        claims["email"].as_str().map(str::to_string).ok_or_else(oauth)
    }

    fn user(&self, id: i64) -> &User { &self.store.users[&id] }

    fn user_by_email(&self, email: &str) -> Option<i64> {
        self.store.users.iter().find(|(_, u)| u.email == email).map(|(id, _)| *id)
    }

    fn premium(&self, id: i64) -> bool {
        let user = self.user(id);
        user.premium && user.paid_until.map_or(true, |t| t > now())
    }

    fn key_json(&self, id: i64) -> Value {
        let user = self.user(id);
        let fingerprint = sha256_hex(&base64::decode(&user.public_key).unwrap_or_default());
        json!({"user_id": id, "email": user.email, "public_key": user.public_key, "fingerprint": fingerprint})
    }

    fn account(&self, id: i64) -> Value {
        let user = self.user(id);
        let premium = self.premium(id);
        let mut account = self.key_json(id);
        account["sealed_key"] = json!(user.sealed_key);
        account["password_login"] = json!(user.password.is_some());
        account["google_email"] = json!(user.google);
        account["plan"] = json!({
            "plan": if premium { "premium" } else { "free" },
            "paid_until": if premium { json!(user.paid_until) } else { Value::Null },
            "share_people": if premium { Value::Null } else { json!(FREE_SHARE_PEOPLE) },
        });
        account
    }

    fn start_session(&mut self, user: i64, device: Option<i64>) -> Value {
        let token = hex(&self.random(32));
        self.store.sessions.insert(token.clone(), Session { user, device });
        json!({"token": token, "account": self.account(user)})
    }

    fn check_registration(&self, body: &Value) -> Result<(), Fail> {
        if self.settings.registration_closed {
            return Err(fail(403, "registration_refused", "This server takes no new accounts"));
        }
        if let Some(wanted) = &self.settings.registration_token {
            if opt_str(body, "registration_token").as_deref() != Some(wanted.as_str()) {
                return Err(fail(403, "registration_refused", "This server needs a valid registration token"));
            }
        }
        Ok(())
    }

    fn create_user(&mut self, email: String, password: Option<String>, google: Option<String>, body: &Value) -> Res {
        if self.user_by_email(&email).is_some() {
            return Err(fail(409, "conflict", "An account with this address already exists"));
        }
        let public_key = b64(body, "public_key")?;
        let sealed_key = b64(body, "sealed_key")?;
        let password = password.map(|p| self.hash_password(&p));
        let id = self.next_id();
        let user = User { email, password, public_key, sealed_key, google, premium: false, paid_until: None };
        self.store.users.insert(id, user);
        Ok(self.start_session(id, None))
    }

    fn password_matches(&self, id: i64, password: &str) -> bool {
        let stored = match &self.user(id).password { Some(s) => s, None => return false };
        let (salt, hash) = stored.split_once('$').unwrap_or(("", ""));
        let (salt, hash) = (base64::decode(salt).unwrap_or_default(), base64::decode(hash).unwrap_or_default());
        pbkdf2::verify(pbkdf2::PBKDF2_HMAC_SHA256, rounds(), &salt, password.as_bytes(), &hash).is_ok()
    }

    fn login(&mut self, body: &Value) -> Res {
        let email = str_of(body, "email")?.trim().to_lowercase();
        let password = str_of(body, "password")?;
        let t = now();
        let (count, until) = self.failures.get(&email).copied().unwrap_or((0, 0));
        let throttled = |until: u64| fail(429, "throttled", "Too many failed attempts; try again later")
            .with("retry_after_secs", json!(until - t));
        if until > t {
            return Err(throttled(until));
        }
        match self.user_by_email(&email).filter(|id| self.password_matches(*id, &password)) {
            Some(id) => {
                self.failures.remove(&email);
                Ok(self.start_session(id, None))
            }
            None if count + 1 >= THROTTLE_AFTER => {
                let until = t + self.settings.throttle_secs;
                self.failures.insert(email, (THROTTLE_AFTER - 1, until));
                Err(throttled(until))
            }
            None => {
                self.failures.insert(email, (count + 1, 0));
                Err(bad_credentials())
            }
        }
    }

    fn device_of(&self, body: &Value) -> Result<i64, Fail> {
        let id = id_of(body, "device_id")?;
        let key = str_of(body, "device_key")?;
        match self.store.devices.get(&id) {
            Some(d) if d.key_hash == sha256_hex(key.as_bytes()) => Ok(id),
            _ => Err(fail(401, "bad_credentials", "This device's sign-in is not known")),
        }
    }

    fn session(&self, auth: Option<&str>) -> Result<(String, i64), Fail> {
        let token = auth.and_then(|a| a.strip_prefix("Bearer ")).unwrap_or("").trim();
        match self.store.sessions.get(token) {
            Some(s) => Ok((token.to_string(), s.user)),
            None => Err(fail(401, "unauthorized", "Signed out: sign in again")),
        }
    }

    fn end_other_sessions(&mut self, user: i64, token: &str) -> usize {
        let before = self.store.sessions.len();
        self.store.sessions.retain(|t, s| s.user != user || t == token);
        before - self.store.sessions.len()
    }

    fn handle(&mut self, method: &Method, path: &str, auth: Option<&str>, body: &Value) -> Res {
        let parts: Vec<&str> = path.trim_matches('/').split('/').collect();
        let post = *method == Method::Post;
        match (method, parts.as_slice()) {
            (Method::Get, ["api", "capabilities"]) => Ok(json!({
                "password_sign_in": true, "google_sign_in": true,
                "registration_token_required": self.settings.registration_token.is_some(),
                "registration_closed": self.settings.registration_closed,
                "project_icons": true, "promo_codes": true,
            })),
            (_, ["api", "register"]) if post => {
                self.check_registration(body)?;
                let email = email_of(body, "email")?;
                let password = new_password(body, "password")?;
                self.create_user(email, Some(password), None, body)
            }
            (_, ["api", "login"]) if post => self.login(body),
            (_, ["api", "login", "device"]) if post => {
                let device = self.device_of(body)?;
                let user = self.store.devices[&device].user;
                Ok(self.start_session(user, Some(device)))
            }
            (_, ["signin-standin", "google-token"]) if post => {
                let email = email_of(body, "email")?;
                Ok(json!({"id_token": self.issue_google_token(&email)}))
            }
            (_, ["api", "google", "sign-in"]) if post => {
                let email = self.google_email(body)?;
                match self.store.users.iter().find(|(_, u)| u.google.as_deref() == Some(&email)) {
                    Some((id, _)) => {
                        let id = *id;
                        let mut login = self.start_session(id, None);
                        login["stage"] = json!("unlock");
                        login["email"] = json!(self.user(id).email);
                        Ok(login)
                    }
                    None => Ok(json!({"stage": "create", "email": email,
                        "registration_token_required": self.settings.registration_token.is_some()})),
                }
            }
            (_, ["api", "google", "register"]) if post => {
                let email = self.google_email(body)?;
                self.check_registration(body)?;
                self.create_user(email.clone(), None, Some(email), body)
            }
            (_, ["api", ..]) => {
                let (token, me) = self.session(auth)?;
                self.signed_in(method, &parts[1..], &token, me, body)
            }
            _ => Err(not_found()),
        }
    }

    fn signed_in(&mut self, method: &Method, parts: &[&str], token: &str, me: i64, body: &Value) -> Res {
        let ids: Vec<Option<i64>> = parts.iter().map(|p| p.parse().ok()).collect();
        let id = |n: usize| ids.get(n).copied().flatten().ok_or_else(not_found);
        match (method, parts) {
            (Method::Post, ["logout"]) => {
                self.store.sessions.remove(token);
                Ok(json!({}))
            }
            (Method::Post, ["sessions", "sign-out-others"]) => {
                let ended = self.end_other_sessions(me, token);
                let keep = self.store.sessions[token].device;
                let before = self.store.devices.len();
                self.store.devices.retain(|id, d| d.user != me || Some(*id) == keep);
                Ok(json!({"ended_sessions": ended, "removed_device_keys": before - self.store.devices.len()}))
            }
            (Method::Post, ["device-keys"]) => {
                let key_hash = sha256_hex(str_of(body, "device_key")?.as_bytes());
                let device = match self.store.sessions[token].device.filter(|d| self.store.devices.contains_key(d)) {
                    Some(d) => d,
                    None => self.next_id(),
                };
                self.store.devices.insert(device, Device { user: me, key_hash });
                self.store.sessions.get_mut(token).unwrap().device = Some(device);
                Ok(json!({"device_id": device}))
            }
            (Method::Get, ["account"]) => Ok(self.account(me)),
            (Method::Post, ["account", "password"]) => {
                let current = str_of(body, "current")?;
                let new = new_password(body, "new")?;
                let sealed_key = b64(body, "sealed_key")?;
                let has_password = self.user(me).password.is_some();
                if has_password && !self.password_matches(me, &current) {
                    return Err(bad_credentials());
                }
                let hash = if has_password { Some(self.hash_password(&new)) } else { None };
                let user = self.store.users.get_mut(&me).unwrap();
                user.password = hash;
                user.sealed_key = sealed_key;
                self.end_other_sessions(me, token);
                Ok(json!({}))
            }
            (Method::Post, ["account", "promo"]) => self.redeem(me, body),
            (Method::Post, ["google", "link"]) => {
                let email = self.google_email(body)?;
                if self.store.users.iter().any(|(id, u)| *id != me && u.google.as_deref() == Some(&email)) {
                    return Err(fail(409, "conflict", "This Google account is linked to another account"));
                }
                self.store.users.get_mut(&me).unwrap().google = Some(email);
                Ok(self.account(me))
            }
            (Method::Post, ["google", "unlink"]) => {
                let password = str_of(body, "password")?;
                let hash = match self.user(me).password.is_some() {
                    true if !self.password_matches(me, &password) => return Err(bad_credentials()),
                    true => self.user(me).password.clone(),
                    false => Some(self.hash_password(&new_password(body, "password")?)),
                };
                let user = self.store.users.get_mut(&me).unwrap();
                user.password = hash;
                user.google = None;
                Ok(self.account(me))
            }
            (Method::Post, ["users", "lookup"]) => {
                let email = email_of(body, "email")?;
                let id = self.user_by_email(&email).ok_or_else(no_account)?;
                Ok(self.key_json(id))
            }
            (Method::Get, ["secrets"]) => Ok(json!({"secrets": self.list_secrets(me)})),
            (Method::Post, ["secrets"]) => {
                let sealed = b64(body, "sealed")?;
                let project = self.own_project(me, body)?;
                let (secret_id, updated) = (self.next_id(), now());
                let mut copies = BTreeMap::new();
                copies.insert(me, Copy { sealed, project: None, sees_project: false });
                self.store.secrets.insert(secret_id, Secret { owner: me, project, updated, copies });
                Ok(json!({"id": secret_id, "updated_at": updated}))
            }
            (Method::Put, ["secrets", _]) => self.update_secret(me, id(1)?, body),
            (Method::Delete, ["secrets", _]) => {
                let secret_id = id(1)?;
                if self.secret(me, secret_id)?.owner == me {
                    self.store.secrets.remove(&secret_id);
                    self.store.invites.retain(|_, i| i.secret != secret_id);
                } else {
                    self.store.secrets.get_mut(&secret_id).unwrap().copies.remove(&me);
                }
                Ok(json!({}))
            }
            (Method::Post, ["secrets", _, "move"]) => {
                let secret_id = id(1)?;
                let owner = self.secret(me, secret_id)?.owner;
                let project = self.own_project(me, body)?;
                let secret = self.store.secrets.get_mut(&secret_id).unwrap();
                match owner == me {
                    true => secret.project = project,
                    false => secret.copies.get_mut(&me).unwrap().project = project,
                }
                Ok(json!({}))
            }
            (Method::Get, ["secrets", _, "access"]) => {
                let secret_id = id(1)?;
                let secret = self.owned(me, secret_id)?;
                let members: Vec<Value> = secret.copies.iter().filter(|(u, _)| **u != me).map(|(u, c)| {
                    let mut m = self.key_json(*u);
                    m["sees_project"] = json!(c.sees_project);
                    m
                }).collect();
                let invites: Vec<Value> = self.store.invites.iter().filter(|(_, i)| i.secret == secret_id)
                    .map(|(iid, i)| {
                        let mut v = self.key_json(i.to);
                        v["id"] = json!(iid);
                        v["created_at"] = json!(i.created);
                        v
                    }).collect();
                Ok(json!({"members": members, "invites": invites}))
            }
            (Method::Post, ["secrets", _, "invites"]) => self.invite(me, id(1)?, body),
            (Method::Delete, ["secrets", _, "invites", _]) => {
                let (secret_id, invite_id) = (id(1)?, id(3)?);
                self.owned(me, secret_id)?;
                match self.store.invites.get(&invite_id) {
                    Some(i) if i.secret == secret_id => self.store.invites.remove(&invite_id),
                    _ => return Err(not_found()),
                };
                Ok(json!({}))
            }
            (Method::Post, ["secrets", _, "revoke"]) => {
                let secret_id = id(1)?;
                let member = id_of(body, "user_id")?;
                let secret = self.owned(me, secret_id)?;
                if member == me || !secret.copies.contains_key(&member) {
                    return Err(not_found());
                }
                let readers: BTreeSet<i64> = secret.copies.keys().copied().filter(|u| *u != member).collect();
                let sealed = match body.get("sealed").filter(|v| !v.is_null()) {
                    Some(_) => Some(sealed_map(body, &readers)?),
                    None => None,
                };
                let before = self.store.invites.len();
                self.store.invites.retain(|_, i| i.secret != secret_id);
                let secret = self.store.secrets.get_mut(&secret_id).unwrap();
                secret.copies.remove(&member);
                for (u, s) in sealed.unwrap_or_default() {
                    secret.copies.get_mut(&u).unwrap().sealed = s;
                }
                Ok(json!({"cancelled_invites": before - self.store.invites.len()}))
            }
            (Method::Post, ["secrets", _, "members", _]) => {
                let (secret_id, member) = (id(1)?, id(3)?);
                let sees = body["sees_project"].as_bool().ok_or_else(|| fail(400, "invalid", "Missing sees_project"))?;
                self.owned(me, secret_id)?;
                let secret = self.store.secrets.get_mut(&secret_id).unwrap();
                match secret.copies.get_mut(&member) {
                    Some(c) if member != me => c.sees_project = sees,
                    _ => return Err(not_found()),
                }
                Ok(json!({}))
            }
            (Method::Get, ["invites"]) => {
                let invites: Vec<Value> = self.store.invites.iter().filter(|(_, i)| i.to == me).map(|(iid, i)| {
                    let inviter = self.key_json(i.from);
                    let project = self.store.secrets.get(&i.secret).and_then(|s| s.project)
                        .filter(|_| i.share_project).map(|p| self.store.projects[&p].name.clone());
                    json!({"id": iid, "secret_id": i.secret, "inviter_user_id": i.from,
                        "inviter_email": inviter["email"],
                        "inviter_public_key": inviter["public_key"], "inviter_fingerprint": inviter["fingerprint"],
                        "message": i.message, "created_at": i.created, "project": project, "sealed": i.sealed})
                }).collect();
                Ok(json!({"invites": invites}))
            }
            (Method::Post, ["invites", _, "accept"]) | (Method::Post, ["invites", _, "decline"]) => {
                let invite_id = id(1)?;
                let invite = self.store.invites.get(&invite_id).filter(|i| i.to == me).ok_or_else(not_found)?;
                if parts[2] == "accept" {
                    if let Some(key) = opt_str(body, "inviter_public_key") {
                        if key != self.user(invite.from).public_key {
                            return Err(fail(409, "key_changed", "The inviter's key has changed"));
                        }
                    }
                }
                let invite = self.store.invites.remove(&invite_id).unwrap();
                if parts[2] == "accept" {
                    let copy = Copy { sealed: invite.sealed, project: None, sees_project: invite.share_project };
                    self.store.secrets.get_mut(&invite.secret).ok_or_else(not_found)?.copies.insert(me, copy);
                }
                Ok(json!({}))
            }
            (Method::Get, ["projects"]) => {
                let projects: Vec<Value> = self.store.projects.iter().filter(|(_, p)| p.owner == me).map(|(pid, p)| {
                    let count = self.store.secrets.values().filter(|s| {
                        let filed = if s.owner == me { s.project } else { s.copies.get(&me).and_then(|c| c.project) };
                        filed == Some(*pid)
                    }).count();
                    json!({"id": pid, "name": p.name, "icon": p.icon, "secret_count": count})
                }).collect();
                Ok(json!({"projects": projects}))
            }
            (Method::Post, ["projects"]) => {
                let name = self.project_name(me, None, body)?;
                let icon = match opt_str(body, "icon") { Some(_) => Some(self.store_icon(body)), None => None };
                let project_id = self.next_id();
                let hash = icon.as_ref().and_then(|r| r.as_ref().ok()).cloned();
                self.store.projects.insert(project_id, Project { owner: me, name, icon: hash.clone() });
                let icon_error = icon.and_then(|r| r.err()).map(|f| f.message);
                Ok(json!({"id": project_id, "icon": hash, "icon_error": icon_error}))
            }
            (Method::Put, ["projects", _]) => {
                let project_id = self.project(me, id(1)?)?;
                let name = self.project_name(me, Some(project_id), body)?;
                self.store.projects.get_mut(&project_id).unwrap().name = name;
                Ok(json!({}))
            }
            (Method::Delete, ["projects", _]) => {
                let project_id = self.project(me, id(1)?)?;
                self.store.projects.remove(&project_id);
                for secret in self.store.secrets.values_mut() {
                    if secret.project == Some(project_id) { secret.project = None }
                    for copy in secret.copies.values_mut().filter(|c| c.project == Some(project_id)) {
                        copy.project = None
                    }
                }
                Ok(json!({}))
            }
            (Method::Put, ["projects", _, "icon"]) | (Method::Delete, ["projects", _, "icon"]) => {
                let project_id = self.project(me, id(1)?)?;
                let hash = if *method == Method::Put { Some(self.store_icon(body)?) } else { None };
                self.store.projects.get_mut(&project_id).unwrap().icon = hash.clone();
                Ok(json!({"icon": hash}))
            }
            (Method::Post, ["icons"]) => {
                let hashes = body["hashes"].as_array().cloned().unwrap_or_default();
                let icons: Vec<Value> = hashes.iter().filter_map(Value::as_str)
                    .filter_map(|h| self.store.icons.get(h).map(|png| json!({"hash": h, "png": png}))).collect();
                Ok(json!({"icons": icons}))
            }
            _ => Err(not_found()),
        }
    }

    fn redeem(&mut self, me: i64, body: &Value) -> Res {
        let code = str_of(body, "code")?.trim().to_uppercase();
        if !(4..=32).contains(&code.len()) || !code.chars().all(|c| c.is_ascii_alphanumeric() || c == '-') {
            return Err(fail(400, "not_a_promo_code", "This is not a promo code"));
        }
        let unknown = || fail(404, "promo_unknown", "This promo code is not known");
        let promo = self.store.promos.get(&code).ok_or_else(unknown)?;
        let (premium, paid_until) = (self.premium(me), self.user(me).paid_until);
        if promo.redeemed_by.contains(&me) {
            return Err(fail(409, "promo_already_redeemed", "You have already redeemed this code"));
        }
        if promo.expires.map_or(false, |t| t <= now()) {
            return Err(fail(410, "promo_expired", "This promo code has expired"));
        }
        if promo.redeemed_by.len() >= promo.uses {
            return Err(fail(410, "promo_used_up", "This promo code has been used up"));
        }
        if premium && paid_until.is_none() {
            return Err(fail(409, "promo_not_needed", "Your plan needs no promo code"));
        }
        let start = if premium { paid_until.unwrap_or(0).max(now()) } else { now() };
        let until = start + promo.days * 86_400;
        self.store.promos.get_mut(&code).unwrap().redeemed_by.push(me);
        let user = self.store.users.get_mut(&me).unwrap();
        user.premium = true;
        user.paid_until = Some(until);
        Ok(self.account(me))
    }

    fn list_secrets(&self, me: i64) -> Vec<Value> {
        self.store.secrets.iter().filter(|(_, s)| s.copies.contains_key(&me)).map(|(sid, s)| {
            let copy = &s.copies[&me];
            let owner = s.owner == me;
            let owner_project = s.project.filter(|_| !owner && copy.sees_project).map(|p| {
                let p = &self.store.projects[&p];
                json!({"name": p.name, "icon": p.icon})
            });
            let (members, invited) = if owner {
                let members: Vec<Value> = s.copies.keys().filter(|u| **u != me)
                    .map(|u| json!({"user_id": u, "email": self.user(*u).email})).collect();
                let invited: Vec<&str> = self.store.invites.values().filter(|i| i.secret == *sid)
                    .map(|i| self.user(i.to).email.as_str()).collect();
                (json!(members), json!(invited))
            } else {
                (Value::Null, Value::Null)
            };
            json!({"id": sid, "owner_id": s.owner, "owner_email": self.user(s.owner).email, "is_owner": owner,
                "updated_at": s.updated, "sealed": copy.sealed,
                "project_id": if owner { s.project } else { copy.project },
                "owner_project": owner_project, "members": members, "invited": invited})
        }).collect()
    }

    fn secret(&self, me: i64, id: i64) -> Result<&Secret, Fail> {
        self.store.secrets.get(&id).filter(|s| s.copies.contains_key(&me)).ok_or_else(not_found)
    }

    fn owned(&self, me: i64, id: i64) -> Result<&Secret, Fail> {
        let secret = self.secret(me, id)?;
        if secret.owner == me { Ok(secret) } else { Err(forbidden()) }
    }

    fn project(&self, me: i64, id: i64) -> Result<i64, Fail> {
        self.store.projects.get(&id).filter(|p| p.owner == me).map(|_| id).ok_or_else(not_found)
    }

    fn own_project(&self, me: i64, body: &Value) -> Result<Option<i64>, Fail> {
        match body.get("project_id") {
            None | Some(Value::Null) => Ok(None),
            Some(v) => self.project(me, v.as_i64().ok_or_else(not_found)?).map(Some),
        }
    }

    fn project_name(&self, me: i64, except: Option<i64>, body: &Value) -> Result<String, Fail> {
        let name = str_of(body, "name")?.trim().to_string();
        if name.is_empty() {
            return Err(fail(400, "invalid", "A project needs a name"));
        }
        let taken = self.store.projects.iter()
            .any(|(id, p)| p.owner == me && Some(*id) != except && p.name.to_lowercase() == name.to_lowercase());
        if taken { Err(fail(409, "conflict", "You already have a project with this name")) } else { Ok(name) }
    }

    fn store_icon(&mut self, body: &Value) -> Result<String, Fail> {
        let not_base64 = |_| fail(400, "invalid", "The picture is not base64");
        let bytes = base64::decode(str_of(body, "icon")?).map_err(not_base64)?;
        let png = bytes.starts_with(b"\x89PNG\r\n\x1a\n");
        let webp = bytes.len() > 12 && &bytes[..4] == b"RIFF" && &bytes[8..12] == b"WEBP";
        if !png && !webp {
            return Err(fail(400, "invalid", "The picture is not a PNG or WebP image"));
        }
        if bytes.len() > MAX_ICON {
            return Err(fail(400, "invalid", "The picture is larger than 512 KiB"));
        }
        let hash = sha256_hex(&bytes);
        self.store.icons.insert(hash.clone(), base64::encode(&bytes));
        Ok(hash)
    }

    fn update_secret(&mut self, me: i64, secret_id: i64, body: &Value) -> Res {
        let secret = self.owned(me, secret_id)?;
        let mut readers: BTreeSet<i64> = secret.copies.keys().copied().collect();
        readers.extend(self.store.invites.values().filter(|i| i.secret == secret_id).map(|i| i.to));
        let sealed = sealed_map(body, &readers)?;
        let project = match body.get("project_id") { Some(_) => Some(self.own_project(me, body)?), None => None };
        for invite in self.store.invites.values_mut().filter(|i| i.secret == secret_id) {
            invite.sealed = sealed[&invite.to].clone();
        }
        let secret = self.store.secrets.get_mut(&secret_id).unwrap();
        for (u, copy) in secret.copies.iter_mut() {
            copy.sealed = sealed[u].clone();
        }
        if let Some(project) = project { secret.project = project }
        secret.updated = now();
        Ok(json!({"updated_at": secret.updated}))
    }

    fn invite(&mut self, me: i64, secret_id: i64, body: &Value) -> Res {
        let secret = self.owned(me, secret_id)?;
        let email = email_of(body, "email")?;
        let to = self.user_by_email(&email).ok_or_else(no_account)?;
        if to == me {
            return Err(fail(400, "invalid", "This is your own address"));
        }
        let pending = self.store.invites.values().filter(|i| i.secret == secret_id).count();
        if secret.copies.contains_key(&to) {
            return Err(fail(409, "conflict", "This person already has access"));
        }
        if self.store.invites.values().any(|i| i.secret == secret_id && i.to == to) {
            return Err(fail(409, "conflict", "This person is already invited"));
        }
        if str_of(body, "public_key")? != self.user(to).public_key {
            let current = self.key_json(to);
            return Err(fail(409, "key_changed", "This person's key has changed")
                .with("public_key", current["public_key"].clone()).with("fingerprint", current["fingerprint"].clone()));
        }
        if !self.premium(me) && secret.copies.len() - 1 + pending >= FREE_SHARE_PEOPLE {
            return Err(fail(403, "plan_limit", "This secret is shared with as many people as your plan allows")
                .with("share_limit", json!(FREE_SHARE_PEOPLE)));
        }
        let sealed = b64(body, "sealed")?;
        let invite = Invite { secret: secret_id, from: me, to, message: str_of(body, "message").unwrap_or_default(),
            sealed, share_project: body["share_project"].as_bool().unwrap_or(false), created: now() };
        let invite_id = self.next_id();
        self.store.invites.insert(invite_id, invite);
        Ok(json!({"id": invite_id}))
    }

    fn save(&mut self) {
        if let Some(path) = &self.settings.state {
            let tmp = format!("{}.tmp", path);
            let text = serde_json::to_string(&self.store).expect("store as JSON");
            if std::fs::write(&tmp, text).and_then(|_| std::fs::rename(&tmp, path)).is_err() {
                eprintln!("klavyn-server: could not write {}", path);
            }
            self.state_seen = self.state_mark();
        }
    }

    fn state_mark(&self) -> Option<(SystemTime, u64)> {
        let meta = std::fs::metadata(self.settings.state.as_ref()?).ok()?;
        Some((meta.modified().ok()?, meta.len()))
    }

    /// Takes the state file again when it changed since the store last read or wrote it (a file
    /// caught half-written is read at the next request).
    fn reload(&mut self) {
        let mark = self.state_mark();
        if mark.is_none() || mark == self.state_seen {
            return;
        }
        let text = std::fs::read_to_string(self.settings.state.as_ref().unwrap()).unwrap_or_default();
        if let Ok(store) = serde_json::from_str::<Store>(&text) {
            let token_key = std::mem::replace(&mut self.store, store).token_key;
            if self.store.token_key.is_empty() {
                self.store.token_key = token_key;
            }
            self.state_seen = mark;
        }
    }
}

/// The `sealed` map of a body ({"<user_id>": b64}) when it holds exactly one copy per reader.
fn sealed_map(body: &Value, readers: &BTreeSet<i64>) -> Result<BTreeMap<i64, String>, Fail> {
    let mismatch = || fail(409, "conflict", "The sealed copies do not match the secret's readers")
        .with("readers", json!(readers));
    let map = body["sealed"].as_object().ok_or_else(|| fail(400, "invalid", "Missing sealed"))?;
    let mut sealed = BTreeMap::new();
    for (user, value) in map {
        let user: i64 = user.parse().map_err(|_| mismatch())?;
        let text = value.as_str().filter(|t| base64::decode(t).map_or(false, |b| !b.is_empty()))
            .ok_or_else(|| fail(400, "invalid", "sealed is not base64"))?;
        sealed.insert(user, text.to_string());
    }
    if sealed.keys().copied().collect::<BTreeSet<i64>>() != *readers {
        return Err(mismatch());
    }
    Ok(sealed)
}

fn main() {
    let mut settings = Settings {
        registration_token: None, registration_closed: false, throttle_secs: 60, state: None,
    };
    let mut listen = "127.0.0.1:0".to_string();
    let mut args = std::env::args().skip(1);
    while let Some(arg) = args.next() {
        let mut value = || args.next().unwrap_or_else(|| panic!("{} needs a value", arg));
        match arg.as_str() {
            "--listen" => listen = value(),
            "--state" => settings.state = Some(value()),
            "--registration-token" => settings.registration_token = Some(value()),
            "--registration-closed" => settings.registration_closed = true,
            "--throttle-secs" => settings.throttle_secs = value().parse().expect("--throttle-secs takes seconds"),
            other => panic!("unknown argument {}", other),
        }
    }
    let store = match &settings.state {
        Some(path) if std::path::Path::new(path).exists() =>
            serde_json::from_str(&std::fs::read_to_string(path).expect("read state")).expect("state file"),
        _ => Store::default(),
    };
    let mut server = Server { store, settings, rng: SystemRandom::new(), failures: HashMap::new(), state_seen: None };
    server.state_seen = server.state_mark();
    if server.store.token_key.is_empty() {
        server.store.token_key = hex(&server.random(32));
    }
    let http = tiny_http::Server::http(&listen).unwrap_or_else(|e| panic!("cannot listen on {}: {}", listen, e));
    let addr = http.server_addr().to_ip().expect("an IP address");
    println!("listening on http://{}", addr);
    std::io::stdout().flush().ok();
    for mut request in http.incoming_requests() {
        let mut text = String::new();
        let read = request.as_reader().read_to_string(&mut text);
        let body: Result<Value, _> = if text.trim().is_empty() { Ok(json!({})) } else { serde_json::from_str(&text) };
        let auth = request.headers().iter().find(|h| h.field.equiv("Authorization")).map(|h| h.value.to_string());
        let path = request.url().split('?').next().unwrap_or("").to_string();
        let method = request.method().clone();
        server.reload();
        let result = match (read, body) {
            (Ok(_), Ok(body)) if body.is_object() => server.handle(&method, &path, auth.as_deref(), &body),
            _ => Err(fail(400, "invalid", "The body is not a JSON object")),
        };
        let (status, answer, retry) = match result {
            Ok(value) => {
                if method != Method::Get { server.save() }
                (200, value, None)
            }
            Err(f) => {
                let retry = f.extra.get("retry_after_secs").map(|v| v.to_string());
                let mut answer = f.extra;
                answer.insert("code".into(), json!(f.code));
                answer.insert("message".into(), json!(f.message));
                (f.status, Value::Object(answer), retry)
            }
        };
        let mut response = Response::from_string(answer.to_string()).with_status_code(status)
            .with_header(Header::from_bytes("Content-Type", "application/json").unwrap());
        if let Some(secs) = retry {
            response = response.with_header(Header::from_bytes("Retry-After", secs).unwrap());
        }
        let _ = request.respond(response);
    }
}
