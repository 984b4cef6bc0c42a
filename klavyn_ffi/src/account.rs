//! The account on its server: capabilities, registering, signing in (passphrase, Google, this
//! device's key), signing out, the account summary, plans, passphrase and server changes.

use serde_json::{json, Value};

use crate::crypto;
use crate::secrets::server;
use crate::server::Server;
use crate::vault::{passphrase_keys, seal_json, unhex, Keys, Open, Session, StoredPlan, Vault};
use crate::wire::*;

/// A Google sign-in waiting for the passphrase: the session the server made, or the ID token
/// to make the account with.
pub struct GooglePending {
    pub server: String,
    pub id_token: String,
    pub email: String,
    pub login: Option<Value>,
}

pub fn capabilities(base: &str) -> Res<Capabilities> {
    let c = Server::new(base, None)?.get("/api/capabilities")?;
    let b = |k: &str| c[k].as_bool().unwrap_or(false);
    Ok(Capabilities {
        password_sign_in: b("password_sign_in"),
        google_sign_in: b("google_sign_in"),
        registration_token_required: b("registration_token_required"),
        registration_closed: b("registration_closed"),
        project_icons: b("project_icons"),
        promo_codes: b("promo_codes"),
    })
}

fn plan_of(account: &Value) -> Option<StoredPlan> {
    let p = account.get("plan").filter(|p| p.is_object())?;
    Some(StoredPlan {
        plan: p["plan"].as_str().unwrap_or("").to_lowercase(),
        paid_until: p["paid_until"].as_i64(),
        share_people: p["share_people"].as_u64().map(|n| n as u32),
    })
}

/// Applies the account summary the server sent to the session kept here.
fn take_account(s: &mut Session, account: &Value) {
    if let Some(e) = account["email"].as_str() {
        s.email = e.into();
    }
    s.password_login = account["password_login"].as_bool().unwrap_or(s.password_login);
    s.google_email = account["google_email"].as_str().map(str::to_string);
    s.plan = plan_of(account);
}

/// A new session from the server's <login> answer, the account's private key opened with the
/// passphrase; the vault here is sealed under a new vault key.
fn open_session(v: &Vault, base: &str, passphrase: &str, login: &Value) -> Res<UserSummary> {
    let account = &login["account"];
    let email = account["email"].as_str().unwrap_or("");
    let (_, seal_key) = passphrase_keys(email, passphrase);
    let Some(private) = crypto::open(&seal_key, &crypto::unb64(account["sealed_key"].as_str().unwrap_or(""))) else {
        return fail(ErrorCode::Locked, "That passphrase does not open this account's key.");
    };
    let vault_key = crypto::random(32);
    let keys = Keys { private_key: hex::encode(&private), ..Default::default() };
    let mut session = Session {
        server: Server::new(base, None)?.base,
        email: email.into(),
        token: login["token"].as_str().unwrap_or("").into(),
        user_id: account["user_id"].as_i64().unwrap_or(0),
        public_key: account["public_key"].as_str().unwrap_or("").into(),
        password_login: true,
        google_email: None,
        plan: None,
        wrapped: hex::encode(crypto::seal(&seal_key, &vault_key)),
        device_wrapped: None,
        keys: seal_json(&vault_key, &keys),
    };
    take_account(&mut session, account);
    v.start_session(session, Open { vault_key, keys })
}

/// What a new account sends: its public key, and its private key sealed under the passphrase.
fn new_keys(email: &str, passphrase: &str) -> Res<Value> {
    if passphrase.chars().count() < crate::misc::MIN_PASSWORD_LENGTH as usize {
        return fail(ErrorCode::Invalid, format!("The passphrase needs at least {} characters.", crate::misc::MIN_PASSWORD_LENGTH));
    }
    let (login_secret, seal_key) = passphrase_keys(email, passphrase);
    let (private, public) = crypto::key_pair();
    Ok(json!({
        "email": email.trim().to_lowercase(),
        "password": login_secret,
        "public_key": crypto::b64(&public),
        "sealed_key": crypto::b64(&crypto::seal(&seal_key, &private)),
    }))
}

pub fn register(v: &Vault, base: &str, email: &str, passphrase: &str, token: Option<String>) -> Res<UserSummary> {
    let mut body = new_keys(email, passphrase)?;
    body["registration_token"] = json!(token.filter(|t| !t.trim().is_empty()));
    let answer = Server::new(base, None)?.post("/api/register", body)?;
    open_session(v, base, passphrase, &answer)
}

pub fn login(v: &Vault, base: &str, email: &str, passphrase: &str) -> Res<UserSummary> {
    let (login_secret, _) = passphrase_keys(email, passphrase);
    let answer = Server::new(base, None)?.post("/api/login", json!({ "email": email.trim().to_lowercase(), "password": login_secret }))?;
    open_session(v, base, passphrase, &answer)
}

pub fn logout(v: &Vault) -> Res<()> {
    let session = v.live().stored.session.clone();
    if let Some(s) = session {
        // Signed out here whatever the server answers.
        let _ = server(&s).and_then(|srv| srv.post("/api/logout", json!({})));
    }
    v.end_session()
}

pub fn sign_out_other_devices(v: &Vault) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.post("/api/sessions/sign-out-others", json!({}))?;
    Ok(())
}

/// A device key that opens the vault here, and this device's sign-in key at the server; the app
/// keeps the device key behind the phone's biometrics.
pub fn enable_device_unlock(v: &Vault) -> Res<Bytes> {
    let (session, open) = v.unlocked()?;
    let secret = crypto::b64(&crypto::random(32));
    let answer = server(&session)?.post("/api/device-keys", json!({ "device_key": secret }))?;
    let keys = Keys { device: Some((answer["device_id"].as_i64().unwrap_or(0), secret)), ..open.keys };
    v.save_keys(&keys)?;
    v.enable_device_unlock()
}

pub fn rearm_device_unlock(v: &Vault) -> Res<Option<Bytes>> {
    match v.device_unlock_state() {
        DeviceUnlock::NeedsKey => enable_device_unlock(v).map(Some),
        _ => Ok(None),
    }
}

/// Signs in again with the session this device kept, opened by the device key.
pub fn sign_in_with_device_key(v: &Vault, device_key: &[u8]) -> Res<UserSummary> {
    let offer = v.live().stored.offer.clone();
    let Some(offer) = offer else { return fail(ErrorCode::SignedOut, "This phone has no sign-in to offer.") };
    let open = offer.device_wrapped.as_deref().and_then(|w| offer.open_with(device_key, w));
    let Some((open, (device_id, secret))) = open.and_then(|o| Some((o.clone(), o.keys.device?))) else {
        return fail(ErrorCode::Locked, "This phone's key no longer opens the vault.");
    };
    let login = Server::new(&offer.server, None)?.post("/api/login/device", json!({ "device_id": device_id, "device_key": secret }))?;
    let mut session = Session { token: login["token"].as_str().unwrap_or("").into(), ..offer };
    take_account(&mut session, &login["account"]);
    v.start_session(session, open)
}

pub fn refresh_account(v: &Vault) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let account = server(&session)?.get("/api/account")?;
    v.update_session(|s| take_account(s, &account))
}

pub fn redeem_promo_code(v: &Vault, code: &str) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let code = code.trim();
    if code.is_empty() || !code.chars().all(|c| c.is_ascii_alphanumeric() || c == '-') {
        return fail(ErrorCode::NotAPromoCode, "That is not a promo code.");
    }
    let account = server(&session)?.post("/api/account/promo", json!({ "code": code }))?;
    v.update_session(|s| take_account(s, &account))
}

/// Re-seals the account's private key under the new passphrase, on the server and here.
pub fn change_password(v: &Vault, current: &str, new: &str) -> Res<()> {
    let (session, open) = v.unlocked()?;
    let (old_login, old_seal) = passphrase_keys(&session.email, current);
    if session.open_with(&old_seal, &session.wrapped).is_none() {
        return fail(ErrorCode::Locked, "That is not your current passphrase.");
    }
    if new.chars().count() < crate::misc::MIN_PASSWORD_LENGTH as usize {
        return fail(ErrorCode::Invalid, format!("The passphrase needs at least {} characters.", crate::misc::MIN_PASSWORD_LENGTH));
    }
    let (new_login, new_seal) = passphrase_keys(&session.email, new);
    let sealed_private = crypto::seal(&new_seal, &unhex(&open.keys.private_key));
    server(&session)?.post("/api/account/password", json!({
        "current": old_login,
        "new": new_login,
        "sealed_key": crypto::b64(&sealed_private),
    })).map_err(|e| match e {
        VaultError::Failed { code: ErrorCode::Network, reason, .. } => VaultError::Failed {
            code: ErrorCode::ChangedButUnknown, reason, retry_after_secs: None, quotes_server: false, share_limit: None,
        },
        e => e,
    })?;
    v.update_session(|s| s.wrapped = hex::encode(crypto::seal(&new_seal, &open.vault_key)))?;
    Ok(())
}

pub fn change_server_address(v: &Vault, address: &str, passphrase: &str) -> Res<()> {
    let (session, _) = v.unlocked()?;
    let (login_secret, seal_key) = passphrase_keys(&session.email, passphrase);
    if session.open_with(&seal_key, &session.wrapped).is_none() {
        return fail(ErrorCode::Locked, "That is not your passphrase.");
    }
    let srv = Server::new(address, None)?;
    let answer = srv.post("/api/login", json!({ "email": session.email, "password": login_secret }))?;
    v.update_session(|s| {
        s.server = srv.base.clone();
        s.token = answer["token"].as_str().unwrap_or("").into();
    })?;
    Ok(())
}

pub fn google_sign_in(v: &Vault, id_token: &str) -> Res<GoogleSignInStage> {
    let offer = v.live().stored.offer.as_ref().map(|o| o.server.clone());
    let base = offer.unwrap_or_else(|| crate::misc::ui_constants().default_server);
    let answer = Server::new(&base, None)?.post("/api/google/sign-in", json!({ "id_token": id_token }))?;
    let email = answer["email"].as_str().unwrap_or("").to_string();
    let unlock = answer["stage"] == "unlock";
    let stage = if unlock {
        GoogleSignInStage::Unlock { email: email.clone() }
    } else {
        GoogleSignInStage::CreateAccount {
            email: email.clone(),
            registration_token_required: answer["registration_token_required"].as_bool().unwrap_or(false),
        }
    };
    let login = unlock.then(|| answer.clone());
    v.live().google = Some(GooglePending { server: base, id_token: id_token.into(), email, login });
    Ok(stage)
}

fn pending(v: &Vault) -> Res<GooglePending> {
    match v.live().google.take() {
        Some(p) => Ok(p),
        None => fail(ErrorCode::Oauth, "Sign in with Google again."),
    }
}

pub fn google_unlock(v: &Vault, passphrase: &str) -> Res<UserSummary> {
    let p = pending(v)?;
    let Some(login) = &p.login else { return fail(ErrorCode::Oauth, "Sign in with Google again.") };
    let result = open_session(v, &p.server, passphrase, login);
    if result.is_err() {
        v.live().google = Some(p);
    }
    result
}

pub fn google_create_account(v: &Vault, passphrase: &str, token: Option<String>) -> Res<UserSummary> {
    let p = pending(v)?;
    let mut body = new_keys(&p.email, passphrase)?;
    body["id_token"] = json!(p.id_token);
    body["registration_token"] = json!(token.filter(|t| !t.trim().is_empty()));
    let answer = Server::new(&p.server, None)?.post("/api/google/register", body)?;
    open_session(v, &p.server, passphrase, &answer)
}

pub fn google_link(v: &Vault, id_token: &str) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let account = server(&session)?.post("/api/google/link", json!({ "id_token": id_token }))?;
    v.update_session(|s| take_account(s, &account))
}

pub fn google_unlink(v: &Vault, passphrase: &str) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let (login_secret, seal_key) = passphrase_keys(&session.email, passphrase);
    if session.open_with(&seal_key, &session.wrapped).is_none() {
        return fail(ErrorCode::Locked, "That is not your passphrase.");
    }
    let account = server(&session)?.post("/api/google/unlink", json!({ "password": login_secret }))?;
    v.update_session(|s| take_account(s, &account))
}
