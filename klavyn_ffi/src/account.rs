//! The account on its server: capabilities, registering, signing in (passphrase, Google, this
//! device's key), signing out, the account summary, plans, passphrase and server changes.

use serde_json::{json, Value};

use crate::crypto;
use crate::secrets::server;
use crate::server::Server;
use crate::vault::{passphrase_keys, seal_json, unhex, Keys, Open, Session, StoredPlan, Vault};
use crate::wire::*;

/// A Google sign-in waiting for the passphrase.
pub struct GooglePending {
    pub server: String,
    pub id_token: String,
    pub email: String,
}

pub fn capabilities(base: &str) -> Res<Capabilities> {
    let c = Server::new(base, None)?.get("/capabilities")?;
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
        plan: p["plan"].as_str().unwrap_or("").to_uppercase(),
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

/// A new session from the server's answer to a sign-in, its account keys opened with the
/// passphrase; the vault here is sealed under a new vault key.
fn open_session(v: &Vault, base: &str, email: &str, passphrase: &str, answer: &Value) -> Res<UserSummary> {
    let (login_secret, seal_key) = passphrase_keys(email, passphrase);
    let Some(private) = crypto::open(&seal_key, &unhex(answer["sealed_private_key"].as_str().unwrap_or(""))) else {
        return fail(ErrorCode::Crypto, "Your key could not be opened with this passphrase.");
    };
    let vault_key = crypto::random(32);
    let keys = Keys { private_key: hex::encode(&private), login_secret, ..Default::default() };
    let mut session = Session {
        server: base.trim_end_matches('/').into(),
        email: email.trim().to_lowercase(),
        token: answer["token"].as_str().unwrap_or("").into(),
        user_id: answer["user_id"].as_i64().unwrap_or(0),
        public_key: answer["public_key"].as_str().unwrap_or("").into(),
        password_login: true,
        google_email: None,
        plan: None,
        wrapped: hex::encode(crypto::seal(&seal_key, &vault_key)),
        device_wrapped: None,
        keys: seal_json(&vault_key, &keys),
    };
    take_account(&mut session, &answer["account"]);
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
        "public_key": hex::encode(public),
        "sealed_private_key": hex::encode(crypto::seal(&seal_key, &private)),
    }))
}

pub fn register(v: &Vault, base: &str, email: &str, passphrase: &str, token: Option<String>) -> Res<UserSummary> {
    let mut body = new_keys(email, passphrase)?;
    body["registration_token"] = json!(token.filter(|t| !t.trim().is_empty()));
    let answer = Server::new(base, None)?.post("/register", body)?;
    open_session(v, base, email, passphrase, &answer)
}

pub fn login(v: &Vault, base: &str, email: &str, passphrase: &str) -> Res<UserSummary> {
    let (login_secret, _) = passphrase_keys(email, passphrase);
    let answer = Server::new(base, None)?.post("/login", json!({ "email": email.trim().to_lowercase(), "password": login_secret }))?;
    open_session(v, base, email, passphrase, &answer)
}

pub fn logout(v: &Vault) -> Res<()> {
    let session = v.live().stored.session.clone();
    if let Some(s) = session {
        // Signed out here whatever the server answers.
        let _ = server(&s).and_then(|srv| srv.post("/logout", json!({})));
    }
    v.end_session()
}

pub fn sign_out_other_devices(v: &Vault) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.post("/sessions/others/revoke", json!({}))?;
    Ok(())
}

/// Signs in again with the session this device kept, opened by the device key.
pub fn sign_in_with_device_key(v: &Vault, device_key: &[u8]) -> Res<UserSummary> {
    let offer = v.live().stored.offer.clone();
    let Some(offer) = offer else { return fail(ErrorCode::SignedOut, "This phone has no sign-in to offer.") };
    let Some(open) = offer.device_wrapped.as_deref().and_then(|w| offer.open_with(device_key, w)) else {
        return fail(ErrorCode::Locked, "This phone's key no longer opens the vault.");
    };
    let answer = Server::new(&offer.server, None)?.post("/login", json!({ "email": offer.email, "password": open.keys.login_secret }))?;
    let mut session = Session { token: answer["token"].as_str().unwrap_or("").into(), ..offer };
    take_account(&mut session, &answer["account"]);
    v.start_session(session, open)
}

pub fn refresh_account(v: &Vault) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let account = server(&session)?.get("/account")?;
    v.update_session(|s| take_account(s, &account))
}

pub fn redeem_promo_code(v: &Vault, code: &str) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let code = code.trim();
    if code.is_empty() || !code.chars().all(|c| c.is_ascii_alphanumeric() || c == '-') {
        return fail(ErrorCode::NotAPromoCode, "That is not a promo code.");
    }
    let account = server(&session)?.post("/promo", json!({ "code": code }))?;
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
    server(&session)?.post("/account/password", json!({
        "current_password": old_login,
        "new_password": new_login,
        "sealed_private_key": hex::encode(sealed_private),
    })).map_err(|e| match e {
        VaultError::Failed { code: ErrorCode::Network, reason, .. } => VaultError::Failed {
            code: ErrorCode::ChangedButUnknown, reason, retry_after_secs: None, quotes_server: false, share_limit: None,
        },
        e => e,
    })?;
    let keys = Keys { login_secret: new_login, ..open.keys.clone() };
    v.update_session(|s| s.wrapped = hex::encode(crypto::seal(&new_seal, &open.vault_key)))?;
    v.save_keys(&keys)
}

pub fn change_server_address(v: &Vault, address: &str, passphrase: &str) -> Res<()> {
    let (session, open) = v.unlocked()?;
    let (_, seal_key) = passphrase_keys(&session.email, passphrase);
    if session.open_with(&seal_key, &session.wrapped).is_none() {
        return fail(ErrorCode::Locked, "That is not your passphrase.");
    }
    let srv = Server::new(address, None)?;
    let answer = srv.post("/login", json!({ "email": session.email, "password": open.keys.login_secret }))?;
    v.update_session(|s| {
        s.server = srv.base.clone();
        s.token = answer["token"].as_str().unwrap_or("").into();
    })?;
    Ok(())
}

pub fn google_sign_in(v: &Vault, id_token: &str) -> Res<GoogleSignInStage> {
    let base = crate::misc::ui_constants().default_server;
    let base = v.live().stored.offer.as_ref().map(|o| o.server.clone()).unwrap_or(base);
    let answer = Server::new(&base, None)?.post("/google/check", json!({ "id_token": id_token }))?;
    let email = answer["email"].as_str().unwrap_or("").to_string();
    let stage = if answer["account"].as_bool().unwrap_or(false) {
        GoogleSignInStage::Unlock { email: email.clone() }
    } else {
        GoogleSignInStage::CreateAccount {
            email: email.clone(),
            registration_token_required: answer["registration_token_required"].as_bool().unwrap_or(false),
        }
    };
    v.live().google = Some(GooglePending { server: base, id_token: id_token.into(), email });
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
    let answer = Server::new(&p.server, None)?.post("/google/login", json!({ "id_token": p.id_token }))?;
    open_session(v, &p.server, &p.email, passphrase, &answer)
}

pub fn google_create_account(v: &Vault, passphrase: &str, token: Option<String>) -> Res<UserSummary> {
    let p = pending(v)?;
    let mut body = new_keys(&p.email, passphrase)?;
    body["id_token"] = json!(p.id_token);
    body["registration_token"] = json!(token.filter(|t| !t.trim().is_empty()));
    let answer = Server::new(&p.server, None)?.post("/google/register", body)?;
    open_session(v, &p.server, &p.email, passphrase, &answer)
}

pub fn google_link(v: &Vault, id_token: &str) -> Res<UserSummary> {
    let (session, _) = v.unlocked()?;
    let account = server(&session)?.post("/google/link", json!({ "id_token": id_token }))?;
    v.update_session(|s| take_account(s, &account))
}

pub fn google_unlink(v: &Vault, passphrase: &str) -> Res<UserSummary> {
    let (session, open) = v.unlocked()?;
    let (_, seal_key) = passphrase_keys(&session.email, passphrase);
    if session.open_with(&seal_key, &session.wrapped).is_none() {
        return fail(ErrorCode::Locked, "That is not your passphrase.");
    }
    let account = server(&session)?.post("/google/unlink", json!({ "password": open.keys.login_secret }))?;
    v.update_session(|s| take_account(s, &account))
}
