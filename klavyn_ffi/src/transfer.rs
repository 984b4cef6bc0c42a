//! Export sealed under an export password, and import of that export or of a CSV file from
//! another password manager: a preview first, then the secrets created as in the editor.

use std::collections::HashSet;
use std::sync::atomic::{AtomicBool, Ordering};
use std::sync::Arc;

use serde::{Deserialize, Serialize};
use serde_json::json;

use crate::crypto;
use crate::misc::{MIN_PASSWORD_LENGTH, MAX_IMPORT_FILE_BYTES};
use crate::secrets;
use crate::vault::{passphrase_keys, unhex, Vault};
use crate::wire::*;

const FORMAT: &str = "klavyn-export";
const MAX_SECRETS: u32 = 10_000;
const MAX_PROJECTS: u32 = 500;

#[derive(Serialize, Deserialize)]
pub struct Exported {
    name: String,
    username: String,
    password: String,
    url: String,
    notes: String,
    project: Option<String>,
    fields: Vec<ExportedField>,
}

#[derive(Serialize, Deserialize)]
pub struct ExportedField {
    label: String,
    value: String,
    secret: bool,
}

/// A prepared import, kept under its ticket until it runs or is cancelled.
pub struct Import {
    pub preview: Option<(ImportPreview, Vec<Exported>)>,
    pub cancelled: Arc<AtomicBool>,
}

pub fn export(v: &Vault, vault_password: &str, export_password: &str, include_shared: bool) -> Res<ExportOutcome> {
    let (session, _) = v.unlocked()?;
    let (_, key) = passphrase_keys(&session.email, vault_password);
    if session.open_with(&key, &session.wrapped).is_none() {
        return fail(ErrorCode::Locked, "That is not your vault passphrase.");
    }
    if export_password.chars().count() < MIN_PASSWORD_LENGTH as usize {
        return fail(ErrorCode::Invalid, format!("The export password needs at least {MIN_PASSWORD_LENGTH} characters."));
    }
    if export_password == vault_password {
        return fail(ErrorCode::Invalid, "Use an export password that differs from your vault passphrase.");
    }
    let projects = secrets::projects(v)?;
    let mut out = Vec::new();
    let mut skipped = Vec::new();
    for s in secrets::list(v)? {
        let name = s.plain.as_ref().map(|p| p.name.clone()).unwrap_or_else(|_| format!("secret {}", s.id));
        match s.plain {
            Ok(p) if s.is_owner || include_shared => out.push(Exported {
                project: s.project_id.and_then(|id| projects.iter().find(|p| p.id == id)).map(|p| p.name.clone()),
                fields: p.fields.into_iter().map(|f| ExportedField { label: f.label, value: f.value, secret: f.secret }).collect(),
                name: p.name,
                username: p.username,
                password: p.password,
                url: p.url,
                notes: p.notes,
            }),
            _ => skipped.push(name),
        }
    }
    let salt = crypto::random(16);
    let key = crypto::derive_key(export_password, &salt, crypto::KDF_ROUNDS);
    let contents = json!({
        "format": FORMAT,
        "version": 1,
        "salt": hex::encode(salt),
        "rounds": crypto::KDF_ROUNDS,
        "sealed": hex::encode(crypto::seal(&key, &serde_json::to_vec(&out).unwrap())),
    });
    Ok(ExportOutcome { contents: serde_json::to_string_pretty(&contents).unwrap(), exported: out.len() as u32, skipped })
}

pub fn begin(v: &Vault) -> u32 {
    let mut live = v.live();
    let ticket = live.next_ticket;
    live.next_ticket += 1;
    live.imports.insert(ticket, Import { preview: None, cancelled: Arc::new(AtomicBool::new(false)) });
    ticket
}

pub fn cancel(v: &Vault, ticket: u32) {
    if let Some(import) = v.live().imports.remove(&ticket) {
        import.cancelled.store(true, Ordering::SeqCst);
    }
}

/// Reads our own export: a file password is needed, and a wrong one is refused.
fn read_export(text: &str, password: Option<&str>) -> Res<Option<Vec<Exported>>> {
    let Ok(file) = serde_json::from_str::<serde_json::Value>(text) else { return Ok(None) };
    if file["format"] != FORMAT {
        return Ok(None);
    }
    let Some(password) = password.filter(|p| !p.is_empty()) else {
        return fail(ErrorCode::Locked, "This export is protected by a password.");
    };
    let rounds = file["rounds"].as_u64().unwrap_or(crypto::KDF_ROUNDS as u64) as u32;
    let key = crypto::derive_key(password, &unhex(file["salt"].as_str().unwrap_or("")), rounds);
    match crypto::open(&key, &unhex(file["sealed"].as_str().unwrap_or(""))) {
        Some(plain) => Ok(Some(serde_json::from_slice(&plain).or_else(|_| fail(ErrorCode::Incompatible, "This export could not be read."))?)),
        None => fail(ErrorCode::Locked, "That is not the password of this export."),
    }
}

/// Reads a CSV file with a header row; rows that can't be used become problems.
fn read_csv(text: &str) -> Res<(Vec<(u32, Exported)>, Vec<ImportProblem>, u32)> {
    let mut reader = csv::ReaderBuilder::new().flexible(true).from_reader(text.as_bytes());
    let Ok(headers) = reader.headers().cloned() else { return fail(ErrorCode::Invalid, "This file is not a CSV file.") };
    let column = |names: &[&str]| headers.iter().position(|h| names.contains(&h.trim().to_lowercase().as_str()));
    let name = column(&["name", "title"]);
    let username = column(&["username", "user", "login", "login_username", "email"]);
    let password = column(&["password", "login_password"]);
    let url = column(&["url", "website", "uri", "login_uri", "web address"]);
    let notes = column(&["notes", "note", "comments", "extra"]);
    let project = column(&["project", "folder", "group", "collection"]);
    let known = [name, username, password, url, notes, project];
    if name.is_none() && url.is_none() {
        return fail(ErrorCode::Invalid, "This CSV file has no name or url column.");
    }
    let (mut rows, mut problems, mut named_after_sites) = (Vec::new(), Vec::new(), 0);
    for record in reader.records() {
        let record = match record {
            Ok(r) => r,
            Err(e) => {
                let row = e.position().map(|p| p.line() as u32).unwrap_or(0);
                problems.push(ImportProblem { row, name: String::new(), reason: format!("This row could not be read: {e}") });
                continue;
            }
        };
        let row = record.position().map(|p| p.line() as u32).unwrap_or(0);
        let get = |c: Option<usize>| c.and_then(|i| record.get(i)).unwrap_or("").trim().to_string();
        let mut entry = Exported {
            name: get(name),
            username: get(username),
            password: get(password),
            url: get(url),
            notes: get(notes),
            project: Some(get(project)).filter(|p| !p.is_empty()),
            fields: headers.iter().enumerate()
                .filter(|(i, _)| !known.contains(&Some(*i)))
                .filter_map(|(i, h)| Some(ExportedField { label: h.trim().into(), value: record.get(i)?.into(), secret: false }))
                .filter(|f| !f.value.is_empty() && !f.label.is_empty())
                .collect(),
        };
        if record.len() != headers.len() {
            problems.push(ImportProblem {
                row,
                name: entry.name,
                reason: format!("This row has {} values where the header has {}.", record.len(), headers.len()),
            });
            continue;
        }
        if entry.name.is_empty() {
            match crate::misc::web_link(&entry.url) {
                Some(link) => {
                    entry.name = link.shown.split('/').next().unwrap_or("").to_string();
                    named_after_sites += 1;
                }
                None => {
                    problems.push(ImportProblem { row, name: String::new(), reason: "This row has no name and no web address.".into() });
                    continue;
                }
            }
        }
        rows.push((row, entry));
    }
    Ok((rows, problems, named_after_sites))
}

pub fn prepare(v: &Vault, ticket: u32, text: &str, password: Option<&str>) -> Res<ImportPreview> {
    if !v.live().imports.contains_key(&ticket) {
        return fail(ErrorCode::NotFound, "This import was closed. Pick the file again.");
    }
    if text.len() as u64 > MAX_IMPORT_FILE_BYTES {
        return fail(ErrorCode::Invalid, "This file is too large to import.");
    }
    let (source, rows, problems, named_after_sites) = match read_export(text, password)? {
        Some(entries) => (ImportSource::KlavynExport, entries.into_iter().zip(1..).map(|(e, i)| (i, e)).collect(), vec![], 0),
        None => {
            let (rows, problems, named) = read_csv(text)?;
            (ImportSource::Csv, rows, problems, named)
        }
    };
    let existing = secrets::list(v)?;
    let projects = secrets::projects(v)?;
    let key = |name: &str, username: &str, url: &str| (name.to_lowercase(), username.to_lowercase(), url.to_lowercase());
    let in_vault: HashSet<_> = existing.iter().filter_map(|s| s.plain.as_ref().ok()).map(|p| key(&p.name, &p.username, &p.url)).collect();
    let mut seen = HashSet::new();
    let mut new_projects: Vec<String> = Vec::new();
    let mut entries = Vec::new();
    for (row, e) in &rows {
        let k = key(&e.name, &e.username, &e.url);
        if let Some(p) = &e.project {
            if !projects.iter().any(|x| x.name.eq_ignore_ascii_case(p)) && !new_projects.iter().any(|x| x.eq_ignore_ascii_case(p)) {
                new_projects.push(p.clone());
            }
        }
        entries.push(ImportEntry {
            row: *row,
            name: e.name.clone(),
            username: e.username.clone(),
            url: e.url.clone(),
            project: e.project.clone(),
            extra_fields: e.fields.len() as u32,
            already_in_vault: in_vault.contains(&k),
            repeated_in_file: !seen.insert(k),
        });
    }
    let count = |f: &dyn Fn(&ImportEntry) -> bool| entries.iter().filter(|e| f(e)).count() as u32;
    let preview = ImportPreview {
        token: ticket,
        source,
        problems,
        new_projects,
        room: MAX_SECRETS.saturating_sub(existing.len() as u32),
        project_room: MAX_PROJECTS.saturating_sub(projects.len() as u32),
        named_after_sites,
        to_import: count(&|e| !e.already_in_vault && !e.repeated_in_file),
        to_import_with_existing: count(&|e| !e.repeated_in_file),
        in_vault: count(&|e| e.already_in_vault),
        repeated_in_file: count(&|e| e.repeated_in_file),
        entries,
    };
    let mut live = v.live();
    let Some(import) = live.imports.get_mut(&ticket) else { return fail(ErrorCode::NotFound, "This import was closed.") };
    import.preview = Some((preview.clone(), rows.into_iter().map(|(_, e)| e).collect()));
    Ok(preview)
}

pub fn progress(v: &Vault) -> Option<ImportProgress> {
    v.live().progress.clone()
}

pub fn run(v: &Vault, ticket: u32, include_existing: bool) -> Res<ImportOutcome> {
    let (preview, rows, cancelled) = {
        let mut live = v.live();
        match live.imports.get_mut(&ticket).map(|i| (i.preview.take(), i.cancelled.clone())) {
            Some((Some((p, rows)), c)) => (p, rows, c),
            _ => return fail(ErrorCode::NotFound, "This import was closed. Pick the file again."),
        }
    };
    let wanted: Vec<(ImportEntry, Exported)> = preview.entries.into_iter().zip(rows)
        .filter(|(e, _)| !e.repeated_in_file && (include_existing || !e.already_in_vault))
        .collect();
    let total = wanted.len() as u32;
    let mut outcome = ImportOutcome {
        imported: 0,
        skipped_existing: if include_existing { 0 } else { preview.in_vault },
        not_imported: 0,
        stopped: None,
    };
    v.live().progress = Some(ImportProgress { saved: 0, total });
    let mut current = String::new();
    let result = (|| -> Res<()> {
        let mut projects = secrets::projects(v)?;
        for (entry, e) in &wanted {
            current = entry.name.clone();
            if cancelled.load(Ordering::SeqCst) {
                return fail(ErrorCode::Other, "The import was cancelled.");
            }
            let project = match &e.project {
                None => ProjectAssignment::Clear,
                Some(name) => {
                    let id = match projects.iter().find(|p| p.name.eq_ignore_ascii_case(name)) {
                        Some(p) => p.id,
                        None => {
                            let id = secrets::create_project(v, name)?;
                            projects.push(ProjectSummary { id, name: name.clone(), secret_count: 0, icon: None });
                            id
                        }
                    };
                    ProjectAssignment::Set { project_id: id }
                }
            };
            let form = SecretForm {
                name: e.name.clone(),
                username: e.username.clone(),
                password: Some(e.password.clone()),
                url: e.url.clone(),
                notes: e.notes.clone(),
                fields: e.fields.iter().map(|f| FieldInput { id: None, label: f.label.clone(), value: Some(f.value.clone()), secret: f.secret }).collect(),
                project,
            };
            secrets::create(v, &form)?;
            outcome.imported += 1;
            v.live().progress = Some(ImportProgress { saved: outcome.imported, total });
        }
        Ok(())
    })();
    if let Err(err) = result {
        outcome.not_imported = total - outcome.imported;
        let (code, retry_after_secs, why) = match err {
            VaultError::Failed { code, reason, retry_after_secs, .. } => (code, retry_after_secs, reason),
            VaultError::Io { reason } => (ErrorCode::Storage, None, reason),
        };
        outcome.stopped = Some(ImportStop { entry: current, code, retry_after_secs, why });
    }
    let mut live = v.live();
    live.progress = None;
    live.imports.remove(&ticket);
    Ok(outcome)
}
