//! Secrets and projects on the account's server. A secret's content is sealed under its own key,
//! and that key is sealed for each member's public key, so the server holds ciphertext only.

use serde::{Deserialize, Serialize};
use serde_json::{json, Value};

use crate::crypto;
use crate::server::Server;
use crate::vault::{unhex, Open, Session, Vault};
use crate::wire::*;

#[derive(Serialize, Deserialize, Clone, Default)]
pub struct Plain {
    pub name: String,
    pub username: String,
    pub password: String,
    pub url: String,
    pub notes: String,
    pub fields: Vec<PlainField>,
}

#[derive(Serialize, Deserialize, Clone, Default)]
pub struct PlainField {
    pub id: String,
    pub label: String,
    pub value: String,
    pub secret: bool,
}

/// One secret as listed, opened where it could be.
pub struct Listed {
    pub raw: Value,
    pub id: i64,
    pub is_owner: bool,
    pub project_id: Option<i64>,
    pub key: Option<Vec<u8>>,
    pub plain: Result<Plain, String>,
}

pub fn server(session: &Session) -> Res<Server> {
    Server::new(&session.server, Some(&session.token))
}

pub fn list(v: &Vault) -> Res<Vec<Listed>> {
    let (session, open) = v.unlocked()?;
    let answer = server(&session)?.get("/secrets")?;
    Ok(answer["secrets"].as_array().cloned().unwrap_or_default().into_iter().map(|raw| opened(&session, &open, raw)).collect())
}

fn opened(session: &Session, open: &Open, raw: Value) -> Listed {
    let private = unhex(&open.keys.private_key);
    let key = raw["key"].as_str().and_then(|k| crypto::open_from(&private, &unhex(k)));
    let plain = match &key {
        None => Err("This secret's key could not be opened with your key.".to_string()),
        Some(k) => crate::vault::open_json(k, raw["ciphertext"].as_str().unwrap_or(""))
            .ok_or_else(|| "This secret could not be decrypted.".to_string()),
    };
    Listed {
        id: raw["id"].as_i64().unwrap_or(0),
        is_owner: raw["owner_id"].as_i64() == Some(session.user_id),
        project_id: raw["project_id"].as_i64(),
        key,
        plain,
        raw,
    }
}

pub fn get(v: &Vault, id: i64) -> Res<Listed> {
    match list(v)?.into_iter().find(|s| s.id == id) {
        Some(s) => Ok(s),
        None => fail(ErrorCode::NotFound, "That secret is no longer in the vault."),
    }
}

pub fn plain_of(v: &Vault, id: i64) -> Res<Plain> {
    match get(v, id)?.plain {
        Ok(p) => Ok(p),
        Err(why) => fail(ErrorCode::Crypto, why),
    }
}

fn strings(v: &Value) -> Vec<String> {
    v.as_array().map(|a| a.iter().filter_map(|s| s.as_str().map(str::to_string)).collect()).unwrap_or_default()
}

pub fn summaries(v: &Vault) -> Res<Vec<SecretSummary>> {
    let projects = projects(v)?;
    Ok(list(v)?.into_iter().map(|s| summary(&s, &projects)).collect())
}

fn summary(s: &Listed, projects: &[ProjectSummary]) -> SecretSummary {
    let p = s.plain.clone().unwrap_or_default();
    let project = match s.project_id.and_then(|id| projects.iter().find(|p| p.id == id)) {
        Some(p) => Some(ProjectLabel { id: Some(p.id), name: p.name.clone(), icon: p.icon.clone() }),
        None => s.raw["owner_project"].as_str().map(|n| ProjectLabel { id: None, name: n.into(), icon: None }),
    };
    SecretSummary {
        id: s.id,
        name: p.name,
        username: p.username,
        url: p.url,
        notes: p.notes,
        fields: p.fields.iter().map(|f| FieldSummary {
            id: f.id.clone(),
            label: f.label.clone(),
            has_value: !f.value.is_empty(),
            value: if f.secret { String::new() } else { f.value.clone() },
            secret: f.secret,
        }).collect(),
        is_owner: s.is_owner,
        owner_email: s.raw["owner_email"].as_str().unwrap_or("").into(),
        updated_at: Ts(s.raw["updated_at"].as_i64().unwrap_or(0)),
        error: s.plain.as_ref().err().cloned(),
        project,
        shared_with: strings(&s.raw["shared_with"]),
        invited: strings(&s.raw["invited"]),
        sharing_known: s.is_owner,
    }
}

/// The form applied to a secret's content (a new one starts empty).
fn apply(mut p: Plain, form: &SecretForm) -> Res<Plain> {
    if form.name.trim().is_empty() {
        return fail(ErrorCode::FieldMissing, "A secret needs a name.");
    }
    let mut fields = Vec::new();
    for f in &form.fields {
        let label = f.label.trim().to_string();
        if label.is_empty() {
            return fail(ErrorCode::FieldMissing, "Each field needs a label.");
        }
        if fields.iter().any(|x: &PlainField| x.label.eq_ignore_ascii_case(&label)) {
            return fail(ErrorCode::DuplicateField, format!("There are two fields named {label}."));
        }
        let old = f.id.as_ref().and_then(|id| p.fields.iter().find(|x| &x.id == id));
        let value = match (&f.value, old) {
            (Some(v), _) => v.clone(),
            (None, Some(o)) => o.value.clone(),
            (None, None) => return fail(ErrorCode::FieldValueRequired, format!("The field {label} needs a value.")),
        };
        let id = f.id.clone().unwrap_or_else(|| hex::encode(crypto::random(6)));
        fields.push(PlainField { id, label, value, secret: f.secret });
    }
    p.name = form.name.trim().into();
    p.username = form.username.clone();
    if let Some(pw) = &form.password {
        p.password = pw.clone();
    }
    p.url = form.url.trim().into();
    p.notes = form.notes.clone();
    p.fields = fields;
    Ok(p)
}

fn project_value(a: &ProjectAssignment, current: Option<i64>) -> Value {
    match a {
        ProjectAssignment::Keep => json!(current),
        ProjectAssignment::Clear => Value::Null,
        ProjectAssignment::Set { project_id } => json!(project_id),
    }
}

pub fn create(v: &Vault, form: &SecretForm) -> Res<i64> {
    let (session, _) = v.unlocked()?;
    let plain = apply(Plain::default(), form)?;
    let key = crypto::random(32);
    let sealed_key = crypto::seal_to(&unhex(&session.public_key), &key).expect("own key");
    let answer = server(&session)?.post("/secrets", json!({
        "ciphertext": crate::vault::seal_json(&key, &plain),
        "key": hex::encode(sealed_key),
        "project_id": project_value(&form.project, None),
    }))?;
    Ok(answer["id"].as_i64().unwrap_or(0))
}

pub fn update(v: &Vault, id: i64, form: &SecretForm) -> Res<()> {
    let s = get(v, id)?;
    let (session, _) = v.unlocked()?;
    let (Ok(plain), Some(key)) = (s.plain, s.key) else { return fail(ErrorCode::Crypto, "This secret could not be decrypted.") };
    let plain = apply(plain, form)?;
    server(&session)?.send("PUT", &format!("/secrets/{id}"), Some(json!({
        "ciphertext": crate::vault::seal_json(&key, &plain),
        "project_id": project_value(&form.project, s.project_id),
    })))?;
    Ok(())
}

pub fn delete(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/secrets/{id}"), None)?;
    Ok(())
}

pub fn move_to(v: &Vault, id: i64, project: Option<i64>) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.post(&format!("/secrets/{id}/project"), json!({ "project_id": project }))?;
    Ok(())
}

pub fn projects(v: &Vault) -> Res<Vec<ProjectSummary>> {
    let (session, _) = v.unlocked()?;
    let answer = server(&session)?.get("/projects")?;
    Ok(answer["projects"].as_array().cloned().unwrap_or_default().iter().map(|p| ProjectSummary {
        id: p["id"].as_i64().unwrap_or(0),
        name: p["name"].as_str().unwrap_or("").into(),
        secret_count: p["secret_count"].as_i64().unwrap_or(0),
        icon: p["icon"].as_str().map(str::to_string),
    }).collect())
}

pub fn create_project(v: &Vault, name: &str) -> Res<i64> {
    let (session, _) = v.unlocked()?;
    if name.trim().is_empty() {
        return fail(ErrorCode::FieldMissing, "A project needs a name.");
    }
    let answer = server(&session)?.post("/projects", json!({ "name": name.trim() }))?;
    Ok(answer["id"].as_i64().unwrap_or(0))
}

pub fn rename_project(v: &Vault, id: i64, name: &str) -> Res<()> {
    let (session, _) = v.unlocked()?;
    if name.trim().is_empty() {
        return fail(ErrorCode::FieldMissing, "A project needs a name.");
    }
    server(&session)?.send("PUT", &format!("/projects/{id}"), Some(json!({ "name": name.trim() })))?;
    Ok(())
}

pub fn delete_project(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/projects/{id}"), None)?;
    Ok(())
}

/// Checks and normalizes the picture, then keeps it as the project's icon; gives its hash.
pub fn set_project_icon(v: &Vault, id: i64, bytes: &[u8]) -> Res<String> {
    let icon = crate::misc::prepare_project_icon(bytes)?;
    let (session, _) = v.unlocked()?;
    server(&session)?.send("PUT", &format!("/projects/{id}/icon"), Some(json!({
        "hash": icon.hash,
        "png": hex::encode(&icon.png.0),
    })))?;
    Ok(icon.hash)
}

pub fn clear_project_icon(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/projects/{id}/icon"), None)?;
    Ok(())
}

pub fn create_project_with_icon(v: &Vault, name: &str, bytes: &[u8]) -> Res<CreatedProject> {
    let id = create_project(v, name)?;
    let icon_error = match set_project_icon(v, id, bytes) {
        Ok(_) => None,
        Err(VaultError::Failed { reason, .. } | VaultError::Io { reason }) => Some(reason),
    };
    Ok(CreatedProject { id, icon_error })
}

pub fn project_icons(v: &Vault, hashes: &[String]) -> Res<Vec<ProjectIconImage>> {
    let (session, _) = v.unlocked()?;
    let srv = server(&session)?;
    let mut out = Vec::new();
    for hash in hashes {
        let icon = srv.get(&format!("/icons/{hash}"))?;
        out.push(ProjectIconImage { hash: hash.clone(), png: Bytes(unhex(icon["png"].as_str().unwrap_or(""))) });
    }
    Ok(out)
}
