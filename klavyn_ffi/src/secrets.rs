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
    pub plain: Result<Plain, String>,
}

pub fn server(session: &Session) -> Res<Server> {
    Server::new(&session.server, Some(&session.token))
}

/// A copy of the content sealed for one reader's public key (base64).
pub fn seal_for(public_key: &str, plain: &Plain) -> Res<String> {
    match crypto::seal_to(&crypto::unb64(public_key), &serde_json::to_vec(plain).unwrap()) {
        Some(sealed) => Ok(crypto::b64(&sealed)),
        None => fail(ErrorCode::Crypto, "That public key is not usable."),
    }
}

pub fn open_copy(open: &Open, sealed: &str) -> Option<Plain> {
    let plain = crypto::open_from(&unhex(&open.keys.private_key), &crypto::unb64(sealed))?;
    serde_json::from_slice(&plain).ok()
}

pub fn list(v: &Vault) -> Res<Vec<Listed>> {
    let (session, open) = v.unlocked()?;
    let answer = server(&session)?.get("/api/secrets")?;
    Ok(answer["secrets"].as_array().cloned().unwrap_or_default().into_iter().map(|raw| Listed {
        id: raw["id"].as_i64().unwrap_or(0),
        is_owner: raw["is_owner"].as_bool().unwrap_or(false),
        project_id: raw["project_id"].as_i64(),
        plain: open_copy(&open, raw["sealed"].as_str().unwrap_or(""))
            .ok_or_else(|| "This secret could not be opened with your key.".to_string()),
        raw,
    }).collect())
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

pub fn strings(v: &Value) -> Vec<String> {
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
        None => s.raw["owner_project"]["name"].as_str().map(|n| ProjectLabel {
            id: None,
            name: n.into(),
            icon: s.raw["owner_project"]["icon"].as_str().map(str::to_string),
        }),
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
        shared_with: s.raw["members"].as_array().map(|m| m.iter().filter_map(|x| x["email"].as_str().map(str::to_string)).collect()).unwrap_or_default(),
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
    let answer = server(&session)?.post("/api/secrets", json!({
        "sealed": seal_for(&session.public_key, &plain)?,
        "project_id": project_value(&form.project, None),
    }))?;
    Ok(answer["id"].as_i64().unwrap_or(0))
}

/// A copy of the content for each reader: the owner, the members and those invited.
pub fn copies(v: &Vault, id: i64, plain: &Plain, except: Option<i64>) -> Res<Value> {
    let (session, _) = v.unlocked()?;
    let access = server(&session)?.get(&format!("/api/secrets/{id}/access"))?;
    let mut sealed = serde_json::Map::new();
    sealed.insert(session.user_id.to_string(), json!(seal_for(&session.public_key, plain)?));
    for reader in access["members"].as_array().into_iter().chain(access["invites"].as_array()).flatten() {
        let user = reader["user_id"].as_i64().unwrap_or(0);
        if Some(user) != except {
            sealed.insert(user.to_string(), json!(seal_for(reader["public_key"].as_str().unwrap_or(""), plain)?));
        }
    }
    Ok(Value::Object(sealed))
}

pub fn update(v: &Vault, id: i64, form: &SecretForm) -> Res<()> {
    let s = get(v, id)?;
    let (session, _) = v.unlocked()?;
    let Ok(plain) = s.plain else { return fail(ErrorCode::Crypto, "This secret could not be opened with your key.") };
    if !s.is_owner {
        return fail(ErrorCode::Unauthorized, "Only the owner can change this secret.");
    }
    let plain = apply(plain, form)?;
    let mut body = json!({ "sealed": copies(v, id, &plain, None)? });
    if !matches!(form.project, ProjectAssignment::Keep) {
        body["project_id"] = project_value(&form.project, s.project_id);
    }
    server(&session)?.send("PUT", &format!("/api/secrets/{id}"), Some(body))?;
    Ok(())
}

pub fn delete(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/api/secrets/{id}"), None)?;
    Ok(())
}

pub fn move_to(v: &Vault, id: i64, project: Option<i64>) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.post(&format!("/api/secrets/{id}/move"), json!({ "project_id": project }))?;
    Ok(())
}

pub fn projects(v: &Vault) -> Res<Vec<ProjectSummary>> {
    let (session, _) = v.unlocked()?;
    let answer = server(&session)?.get("/api/projects")?;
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
    let answer = server(&session)?.post("/api/projects", json!({ "name": name.trim() }))?;
    Ok(answer["id"].as_i64().unwrap_or(0))
}

pub fn rename_project(v: &Vault, id: i64, name: &str) -> Res<()> {
    let (session, _) = v.unlocked()?;
    if name.trim().is_empty() {
        return fail(ErrorCode::FieldMissing, "A project needs a name.");
    }
    server(&session)?.send("PUT", &format!("/api/projects/{id}"), Some(json!({ "name": name.trim() })))?;
    Ok(())
}

pub fn delete_project(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/api/projects/{id}"), None)?;
    Ok(())
}

/// Checks and normalizes the picture, then keeps it as the project's icon; gives its hash.
pub fn set_project_icon(v: &Vault, id: i64, bytes: &[u8]) -> Res<String> {
    let icon = crate::misc::prepare_project_icon(bytes)?;
    let (session, _) = v.unlocked()?;
    let answer = server(&session)?.send("PUT", &format!("/api/projects/{id}/icon"), Some(json!({ "icon": crypto::b64(&icon.png.0) })))?;
    Ok(answer["icon"].as_str().unwrap_or(&icon.hash).to_string())
}

pub fn clear_project_icon(v: &Vault, id: i64) -> Res<()> {
    let (session, _) = v.unlocked()?;
    server(&session)?.send("DELETE", &format!("/api/projects/{id}/icon"), None)?;
    Ok(())
}

/// The project is made even when its picture is refused; the refusal comes back with it.
pub fn create_project_with_icon(v: &Vault, name: &str, bytes: &[u8]) -> Res<CreatedProject> {
    let icon = match crate::misc::prepare_project_icon(bytes) {
        Ok(icon) => icon,
        Err(VaultError::Failed { reason, .. } | VaultError::Io { reason }) => {
            return Ok(CreatedProject { id: create_project(v, name)?, icon_error: Some(reason) });
        }
    };
    let (session, _) = v.unlocked()?;
    let answer = server(&session)?.post("/api/projects", json!({ "name": name.trim(), "icon": crypto::b64(&icon.png.0) }))?;
    Ok(CreatedProject { id: answer["id"].as_i64().unwrap_or(0), icon_error: answer["icon_error"].as_str().map(str::to_string) })
}

pub fn project_icons(v: &Vault, hashes: &[String]) -> Res<Vec<ProjectIconImage>> {
    let (session, _) = v.unlocked()?;
    let answer = server(&session)?.post("/api/icons", json!({ "hashes": hashes }))?;
    Ok(answer["icons"].as_array().cloned().unwrap_or_default().iter().map(|i| ProjectIconImage {
        hash: i["hash"].as_str().unwrap_or("").into(),
        png: Bytes(crypto::unb64(i["png"].as_str().unwrap_or(""))),
    }).collect())
}
