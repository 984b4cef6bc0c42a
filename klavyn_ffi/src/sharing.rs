//! Sharing a secret: people's keys and the fingerprints pinned for them, invitations, access
//! and its revocation (which seals the secret under a new key for those who keep access).

use serde_json::{json, Value};

use crate::crypto;
use crate::secrets::{self, server};
use crate::vault::{Keys, Vault};
use crate::wire::*;

fn status_of(keys: &Keys, email: &str, fingerprint: &str) -> KeyStatus {
    match keys.pins.get(&email.to_lowercase()) {
        None => KeyStatus::New,
        Some(p) if p == fingerprint => KeyStatus::Known,
        Some(p) => KeyStatus::Changed { pinned_fingerprint: p.clone() },
    }
}

fn same(typed: &str, fingerprint: &str) -> bool {
    let clean: String = typed.chars().filter(|c| c.is_ascii_hexdigit()).collect::<String>().to_lowercase();
    clean == fingerprint
}

fn pin(v: &Vault, email: &str, fingerprint: &str) -> Res<()> {
    let (_, open) = v.unlocked()?;
    let mut keys = open.keys;
    keys.pins.insert(email.to_lowercase(), fingerprint.into());
    v.save_keys(&keys)
}

/// A person's key as the server gives it.
fn lookup(v: &Vault, email: &str) -> Res<(i64, String)> {
    let (session, _) = v.unlocked()?;
    let user = server(&session)?.post("/api/users/lookup", json!({ "email": email.trim().to_lowercase() }))
        .map_err(|e| match e {
            VaultError::Failed { code: ErrorCode::NotFound, .. } => VaultError::Failed {
                code: ErrorCode::LookupFailed,
                reason: format!("No account uses {email} on this server."),
                retry_after_secs: None,
                quotes_server: false,
                share_limit: None,
            },
            e => e,
        })?;
    Ok((user["user_id"].as_i64().unwrap_or(0), user["public_key"].as_str().unwrap_or("").into()))
}

pub fn lookup_invitee(v: &Vault, email: &str, typed_fingerprint: Option<String>) -> Res<InviteeInfo> {
    let (_, public_key) = lookup(v, email)?;
    let (_, open) = v.unlocked()?;
    let fingerprint = crypto::fingerprint(&crypto::unb64(&public_key));
    let mut status = status_of(&open.keys, email, &fingerprint);
    let email = email.trim().to_lowercase();
    // Caught: the key served now does not match the fingerprint typed for it (the dialog that
    // asked keeps that in mind).
    let mut caught = false;
    if let Some(typed) = typed_fingerprint.filter(|t| !t.trim().is_empty()) {
        if same(&typed, &fingerprint) {
            pin(v, &email, &fingerprint)?;
            status = KeyStatus::Known;
        } else {
            caught = true;
        }
    }
    Ok(InviteeInfo { email, fingerprint, public_key, status, caught_substituting: caught })
}

pub fn invite(v: &Vault, r: &InviteRequest) -> Res<()> {
    let (_, open) = v.unlocked()?;
    let fingerprint = crypto::fingerprint(&crypto::unb64(&r.confirmed_public_key));
    if let KeyStatus::Changed { .. } = status_of(&open.keys, &r.email, &fingerprint) {
        match &r.retyped_fingerprint {
            Some(t) if same(t, &fingerprint) => {}
            Some(_) => return fail(ErrorCode::UntrustedKey, "That fingerprint does not match their new key."),
            None => return fail(ErrorCode::FingerprintRequired, "Their key changed: type the fingerprint they tell you."),
        }
    }
    let s = secrets::get(v, r.secret_id)?;
    let (Ok(plain), true) = (s.plain, s.is_owner) else {
        return fail(ErrorCode::Unauthorized, "Only the owner can share this secret.");
    };
    let (session, _) = v.unlocked()?;
    server(&session)?.post(&format!("/api/secrets/{}/invites", r.secret_id), json!({
        "email": r.email.trim().to_lowercase(),
        "message": r.message,
        "public_key": r.confirmed_public_key,
        "sealed": secrets::seal_for(&r.confirmed_public_key, &plain)?,
        "share_project": r.share_project,
    }))?;
    pin(v, &r.email, &fingerprint)
}

pub fn list_invites(v: &Vault) -> Res<Vec<InviteView>> {
    let (session, open) = v.unlocked()?;
    let answer = server(&session)?.get("/api/invites")?;
    Ok(answer["invites"].as_array().cloned().unwrap_or_default().iter().map(|i| {
        let inviter = i["inviter_email"].as_str().unwrap_or("").to_string();
        let fingerprint = crypto::fingerprint(&crypto::unb64(i["inviter_public_key"].as_str().unwrap_or("")));
        InviteView {
            id: i["id"].as_i64().unwrap_or(0),
            secret_name: secrets::open_copy(&open, i["sealed"].as_str().unwrap_or("")).map(|p| p.name).unwrap_or_default(),
            message: i["message"].as_str().unwrap_or("").into(),
            created_at: Ts(i["created_at"].as_i64().unwrap_or(0)),
            project: i["project"].as_str().map(str::to_string),
            inviter_key_status: Some(status_of(&open.keys, &inviter, &fingerprint)),
            inviter_fingerprint: Some(fingerprint),
            inviter_email: inviter,
        }
    }).collect())
}

/// Accepts an invitation for the inviter's key as checked here; a changed key needs its
/// fingerprint retyped first.
pub fn accept_invite(v: &Vault, id: i64, typed_fingerprint: &str) -> Res<()> {
    let (session, open) = v.unlocked()?;
    let listed = server(&session)?.get("/api/invites")?;
    let Some(invite) = listed["invites"].as_array().into_iter().flatten().find(|i| i["id"].as_i64() == Some(id)) else {
        return fail(ErrorCode::NotFound, "That invitation is gone.");
    };
    let inviter = invite["inviter_email"].as_str().unwrap_or("");
    let key = invite["inviter_public_key"].as_str().unwrap_or("");
    let fingerprint = crypto::fingerprint(&crypto::unb64(key));
    if let KeyStatus::Changed { .. } = status_of(&open.keys, inviter, &fingerprint) {
        if !same(typed_fingerprint, &fingerprint) {
            return fail(ErrorCode::RetypeOutstanding, "Type the fingerprint the inviter tells you first.");
        }
    }
    server(&session)?.post(&format!("/api/invites/{id}/accept"), json!({ "inviter_public_key": key }))?;
    pin(v, inviter, &fingerprint)
}

pub fn decline_invite(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.post(&format!("/api/invites/{id}/decline"), json!({}))?;
    Ok(())
}

pub fn cancel_invite(v: &Vault, secret_id: i64, invite_id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/api/secrets/{secret_id}/invites/{invite_id}"), None)?;
    Ok(())
}

fn access(v: &Vault, secret_id: i64) -> Res<(Value, Keys)> {
    let (session, open) = v.unlocked()?;
    Ok((server(&session)?.get(&format!("/api/secrets/{secret_id}/access"))?, open.keys))
}

pub fn get_access(v: &Vault, secret_id: i64) -> Res<AccessView> {
    let (a, keys) = access(v, secret_id)?;
    let members = a["members"].as_array().cloned().unwrap_or_default().iter().map(|m| {
        let email = m["email"].as_str().unwrap_or("").to_string();
        let public_key = m["public_key"].as_str().unwrap_or("").to_string();
        let fingerprint = crypto::fingerprint(&crypto::unb64(&public_key));
        Member {
            user_id: m["user_id"].as_i64().unwrap_or(0),
            key_status: status_of(&keys, &email, &fingerprint),
            sees_project: m["sees_project"].as_bool().unwrap_or(false),
            email,
            fingerprint,
            public_key,
        }
    }).collect();
    let invites = a["invites"].as_array().cloned().unwrap_or_default().iter().map(|i| PendingInvite {
        id: i["id"].as_i64().unwrap_or(0),
        email: i["email"].as_str().unwrap_or("").into(),
        created_at: i["created_at"].as_i64().map(Ts),
    }).collect();
    Ok(AccessView { members, invites })
}

/// Takes a member's access away: the secret is sealed under a new key for the others, once the
/// keys of those whose key changed are confirmed.
pub fn revoke_access(v: &Vault, secret_id: i64, member_id: i64, confirmed: &[ConfirmedKey]) -> Res<RevokeOutcome> {
    let s = secrets::get(v, secret_id)?;
    let (session, _) = v.unlocked()?;
    let (Ok(plain), true) = (s.plain, s.is_owner) else {
        return fail(ErrorCode::Unauthorized, "Only the owner can take access away.");
    };
    let view = get_access(v, secret_id)?;
    let staying: Vec<&Member> = view.members.iter().filter(|m| m.user_id != member_id && m.user_id != session.user_id).collect();
    let unconfirmed: Vec<UnconfirmedMember> = staying.iter()
        .filter(|m| matches!(m.key_status, KeyStatus::Changed { .. }))
        .filter(|m| !confirmed.iter().any(|c| c.user_id == m.user_id && c.public_key == m.public_key
            && c.typed_fingerprint.as_deref().is_some_and(|t| same(t, &m.fingerprint))))
        .map(|m| UnconfirmedMember {
            user_id: m.user_id,
            email: m.email.clone(),
            fingerprint: m.fingerprint.clone(),
            public_key: m.public_key.clone(),
            status: m.key_status.clone(),
        })
        .collect();
    if !unconfirmed.is_empty() {
        return Ok(RevokeOutcome::Confirm { members: unconfirmed });
    }
    for m in &staying {
        pin(v, &m.email, &m.fingerprint)?;
    }
    let sealed = secrets::copies(v, secret_id, &plain, Some(member_id))?;
    let answer = server(&session)?.post(&format!("/api/secrets/{secret_id}/revoke"), json!({
        "user_id": member_id,
        "sealed": sealed,
    }))?;
    Ok(RevokeOutcome::Done { cancelled_invites: answer["cancelled_invites"].as_u64().unwrap_or(0) })
}

pub fn set_member_project(v: &Vault, secret_id: i64, member_id: i64, sees: bool) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.post(&format!("/api/secrets/{secret_id}/members/{member_id}"), json!({ "sees_project": sees }))?;
    Ok(())
}
