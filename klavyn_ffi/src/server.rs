//! HTTP and JSON to the account's server, with its failures as error codes.

use std::time::Duration;

use serde_json::Value;

use crate::wire::*;

pub struct Server {
    pub base: String,
    pub token: Option<String>,
}

impl Server {
    pub fn new(base: &str, token: Option<&str>) -> Res<Server> {
        let base = base.trim().trim_end_matches('/').to_string();
        if !(base.starts_with("http://") || base.starts_with("https://")) || url::Url::parse(&base).is_err() {
            return fail(ErrorCode::InvalidUrl, "That server address is not a web address.");
        }
        Ok(Server { base, token: token.map(str::to_string) })
    }

    pub fn get(&self, path: &str) -> Res<Value> {
        self.send("GET", path, None)
    }

    pub fn post(&self, path: &str, body: Value) -> Res<Value> {
        self.send("POST", path, Some(body))
    }

    pub fn send(&self, method: &str, path: &str, body: Option<Value>) -> Res<Value> {
        let agent = ureq::AgentBuilder::new().timeout(Duration::from_secs(30)).build();
        let mut req = agent.request(method, &format!("{}{}", self.base, path));
        if let Some(t) = &self.token {
            req = req.set("Authorization", &format!("Bearer {t}"));
        }
        let result = match body {
            Some(b) => req.send_json(b),
            None => req.call(),
        };
        match result {
            Ok(resp) => {
                let text = resp.into_string()?;
                Ok(if text.trim().is_empty() { Value::Null } else { parse(&text)? })
            }
            Err(ureq::Error::Status(status, resp)) => {
                let retry = resp.header("Retry-After").and_then(|s| s.parse().ok());
                let body = resp.into_string().ok().and_then(|t| serde_json::from_str(&t).ok()).unwrap_or(Value::Null);
                Err(server_error(status, retry, &body))
            }
            Err(e) => fail(ErrorCode::Network, format!("The server could not be reached: {e}")),
        }
    }
}

fn parse(text: &str) -> Res<Value> {
    serde_json::from_str(text).or_else(|_| fail(ErrorCode::Incompatible, "The server's answer could not be read."))
}

/// The server's refusal: its error code name and message, or the HTTP status's meaning.
fn server_error(status: u16, retry: Option<u64>, body: &Value) -> VaultError {
    let named = body["code"].as_str().or(body["error"].as_str()).and_then(code_named);
    let code = named.unwrap_or(match status {
        401 => ErrorCode::Unauthorized,
        403 => ErrorCode::Unauthorized,
        404 => ErrorCode::NotFound,
        409 => ErrorCode::Conflict,
        429 => ErrorCode::Throttled,
        400 | 422 => ErrorCode::Invalid,
        _ => ErrorCode::Server,
    });
    let reason = body["message"].as_str().or(body["error"].as_str()).unwrap_or("The server refused.").to_string();
    VaultError::Failed {
        code,
        reason,
        retry_after_secs: body["retry_after_secs"].as_u64().or(retry),
        quotes_server: true,
        share_limit: body["share_limit"].as_u64().map(|n| n as u32),
    }
}

fn code_named(name: &str) -> Option<ErrorCode> {
    use ErrorCode::*;
    let all = [
        Ambiguous, ChangedButUnconfirmed, ChangedButUnknown, Conflict, Crypto, DuplicateField, Other,
        FieldMissing, FieldValueRequired, FingerprintRequired, Incompatible, Invalid, InvalidUrl,
        KeyChanged, Locked, LookupFailed, Network, NotFound, Oauth, ProbablyUnchanged,
        RegistrationRefused, RetypeOutstanding, Server, ServerPinned, SignedOut, Storage, Throttled,
        Unauthorized, UntrustedKey, VaultLocked, BadCredentials, PlanLimit, PromoUnknown,
        PromoAlreadyRedeemed, PromoExpired, PromoUsedUp, PromoNotNeeded, NotAPromoCode,
    ];
    let wanted: String = name.chars().filter(|c| *c != '_').collect::<String>().to_lowercase();
    all.into_iter().find(|c| format!("{c:?}").to_lowercase() == wanted)
}
