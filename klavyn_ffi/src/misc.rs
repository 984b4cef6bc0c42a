//! The free functions: constants, generated passwords, links, file names, project pictures, and
//! the check of typed invitee addresses.

use crate::crypto;
use crate::vault::now;
use crate::wire::*;

pub const CLIPBOARD_CLEAR_AFTER_SECS: u64 = 30;
pub const MIN_PASSWORD_LENGTH: u32 = 8;
pub const MAX_INVITEES: u32 = 10;
pub const MAX_IMPORT_FILE_BYTES: u64 = 5 * 1024 * 1024;
const ICON_SIZE: u32 = 128;

pub fn app_version() -> String {
    env!("CARGO_PKG_VERSION").to_string()
}

/// The default server comes from the KLAVYN_SERVER setting, never from the code.
pub fn ui_constants() -> UiConstants {
    UiConstants {
        min_password_length: MIN_PASSWORD_LENGTH,
        max_message_length: 500,
        generated_password_length: 20,
        max_custom_fields: 20,
        max_label_length: 40,
        max_field_length: 2000,
        max_project_name_length: 40,
        max_invitees: MAX_INVITEES,
        reveal_hide_after_secs: 30,
        idle_poll_secs: 15,
        clipboard_clear_after_secs: CLIPBOARD_CLEAR_AFTER_SECS,
        default_server: std::env::var("KLAVYN_SERVER").unwrap_or_default(),
        allow_custom_server: true,
        max_import_file_bytes: MAX_IMPORT_FILE_BYTES,
        fingerprint_hex_length: crypto::FINGERPRINT_HEX as u32,
    }
}

const LETTERS: &str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
const DIGITS: &str = "0123456789";
pub const SYMBOLS: &str = "!#$%&*+-=?@^_~";

/// A random password of `length` letters and digits, and symbols when asked, with one of each.
pub fn generate_password(length: u32, include_symbols: bool) -> Res<String> {
    let classes: Vec<&str> = if include_symbols { vec![LETTERS, DIGITS, SYMBOLS] } else { vec![LETTERS, DIGITS] };
    if length < classes.len() as u32 || length > 128 {
        return fail(ErrorCode::Invalid, format!("A password needs {} to 128 characters.", classes.len()));
    }
    let alphabet: Vec<char> = classes.concat().chars().collect();
    loop {
        let password: String = (0..length).map(|_| alphabet[pick(alphabet.len())]).collect();
        if classes.iter().all(|c| password.chars().any(|ch| c.contains(ch))) {
            return Ok(password);
        }
    }
}

/// A uniform random index below `n`.
fn pick(n: usize) -> usize {
    let limit = 256 - 256 % n;
    loop {
        let b = crypto::random(1)[0] as usize;
        if b < limit {
            return b % n;
        }
    }
}

/// The address a secret's URL text opens, and how to show it; none for text that is no web link.
pub fn web_link(text: &str) -> Option<WebLink> {
    let text = text.trim();
    if text.is_empty() || text.contains(char::is_whitespace) {
        return None;
    }
    let address = if text.contains("://") { text.to_string() } else { format!("https://{text}") };
    let url = url::Url::parse(&address).ok()?;
    if !matches!(url.scheme(), "http" | "https") {
        return None;
    }
    let host = url.host_str()?;
    if !host.contains('.') && host != "localhost" {
        return None;
    }
    let path = url.path().trim_end_matches('/');
    Some(WebLink { shown: format!("{host}{path}"), address: url.to_string() })
}

pub fn export_file_name() -> String {
    let (y, m, d) = civil_date(now() / 86400);
    format!("klavyn-export-{y:04}-{m:02}-{d:02}.json")
}

/// Days since 1970-01-01 to (year, month, day).
fn civil_date(days: i64) -> (i64, i64, i64) {
    let z = days + 719468;
    let era = z.div_euclid(146097);
    let doe = z - era * 146097;
    let yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
    let doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    let mp = (5 * doy + 2) / 153;
    let d = doy - (153 * mp + 2) / 5 + 1;
    let m = if mp < 10 { mp + 3 } else { mp - 9 };
    (yoe + era * 400 + (m <= 2) as i64, m, d)
}

pub fn import_file_kind(file_name: &str) -> ImportSource {
    if file_name.to_lowercase().ends_with(".csv") {
        ImportSource::Csv
    } else {
        ImportSource::KlavynExport
    }
}

/// Where the app is connected to a server other than the default one, that address.
pub fn stranded_address(connected: Option<String>) -> Option<String> {
    let connected = connected?;
    let norm = |s: &str| s.trim().trim_end_matches('/').to_lowercase();
    let default = std::env::var("KLAVYN_SERVER").unwrap_or_default();
    (!connected.trim().is_empty() && norm(&connected) != norm(&default)).then_some(connected)
}

/// Checks a picture and makes it a small RGBA PNG, known by its hash.
pub fn prepare_project_icon(bytes: &[u8]) -> Res<ProjectIconImage> {
    let bad = || fail(ErrorCode::Invalid, "That picture could not be read. Choose a PNG picture.");
    if bytes.len() as u64 > MAX_IMPORT_FILE_BYTES {
        return fail(ErrorCode::Invalid, "That picture is too large.");
    }
    let mut decoder = png::Decoder::new(bytes);
    decoder.set_transformations(png::Transformations::EXPAND | png::Transformations::STRIP_16);
    let Ok(mut reader) = decoder.read_info() else { return bad() };
    let mut buf = vec![0; reader.output_buffer_size()];
    let Ok(info) = reader.next_frame(&mut buf) else { return bad() };
    let (w, h) = (info.width, info.height);
    let channels = info.color_type.samples();
    let rgba: Vec<[u8; 4]> = buf[..info.buffer_size()]
        .chunks(channels)
        .map(|p| match p.len() {
            1 => [p[0], p[0], p[0], 255],
            2 => [p[0], p[0], p[0], p[1]],
            3 => [p[0], p[1], p[2], 255],
            _ => [p[0], p[1], p[2], p[3]],
        })
        .collect();
    let scale = (w.max(h) as f64 / ICON_SIZE as f64).max(1.0);
    let (nw, nh) = (((w as f64 / scale) as u32).max(1), ((h as f64 / scale) as u32).max(1));
    let mut out = Vec::with_capacity((nw * nh * 4) as usize);
    for y in 0..nh {
        for x in 0..nw {
            let (sx, sy) = (((x as f64 * scale) as u32).min(w - 1), ((y as f64 * scale) as u32).min(h - 1));
            out.extend_from_slice(&rgba[(sy * w + sx) as usize]);
        }
    }
    let mut png_bytes = Vec::new();
    {
        let mut enc = png::Encoder::new(&mut png_bytes, nw, nh);
        enc.set_color(png::ColorType::Rgba);
        enc.set_depth(png::BitDepth::Eight);
        let Ok(mut writer) = enc.write_header() else { return bad() };
        writer.write_image_data(&out).expect("png encoding");
    }
    Ok(ProjectIconImage { hash: hex::encode(crypto::sha256(&png_bytes)), png: Bytes(png_bytes) })
}

fn is_address(s: &str) -> bool {
    let mut parts = s.split('@');
    match (parts.next(), parts.next(), parts.next()) {
        (Some(local), Some(domain), None) => {
            !local.is_empty() && domain.contains('.') && !domain.starts_with('.') && !domain.ends_with('.')
        }
        _ => false,
    }
}

/// Parses typed addresses against those already listed, the members and the invited.
pub fn check_invitees(
    own: Option<&str>,
    text: &str,
    listed: &[String],
    members: &[String],
    invited: &[String],
) -> InviteeCheck {
    let has = |list: &[String], a: &str| list.iter().any(|x| x.trim().eq_ignore_ascii_case(a));
    let mut accepted: Vec<String> = Vec::new();
    let mut problem = None;
    for word in text.split(|c: char| c == ',' || c == ';' || c.is_whitespace()).filter(|w| !w.is_empty()) {
        let address = word.to_lowercase();
        problem = if !is_address(&address) {
            Some(InviteeProblem::NotAnAddress { text: word.to_string() })
        } else if own.is_some_and(|o| o.eq_ignore_ascii_case(&address)) {
            Some(InviteeProblem::YourOwnAddress)
        } else if has(listed, &address) || has(&accepted, &address) {
            Some(InviteeProblem::AlreadyListed { address })
        } else if has(members, &address) {
            Some(InviteeProblem::AlreadyAMember { address })
        } else if has(invited, &address) {
            Some(InviteeProblem::AlreadyInvited { address })
        } else if (listed.len() + accepted.len()) as u32 >= MAX_INVITEES {
            Some(InviteeProblem::TooMany { max: MAX_INVITEES })
        } else {
            accepted.push(address);
            None
        };
        if problem.is_some() {
            break;
        }
    }
    InviteeCheck { accepted, problem }
}
