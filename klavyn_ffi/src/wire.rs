//! The values the bindings exchange, in their serialized layout (big-endian; strings and byte
//! arrays with an i32 length; optionals with a 0/1 byte; enums and variants as 1-based i32).

pub struct Reader<'a> {
    buf: &'a [u8],
    pos: usize,
}

impl<'a> Reader<'a> {
    pub fn new(buf: &'a [u8]) -> Self {
        Reader { buf, pos: 0 }
    }

    pub fn done(&self) -> bool {
        self.pos == self.buf.len()
    }

    fn take<const N: usize>(&mut self) -> [u8; N] {
        let bytes = self.bytes(N);
        bytes.try_into().unwrap()
    }

    fn bytes(&mut self, n: usize) -> &'a [u8] {
        assert!(self.pos + n <= self.buf.len(), "buffer ended early");
        self.pos += n;
        &self.buf[self.pos - n..self.pos]
    }

    pub fn i32(&mut self) -> i32 {
        i32::from_be_bytes(self.take())
    }
}

pub trait Wire: Sized {
    fn write(&self, out: &mut Vec<u8>);
    fn read(r: &mut Reader) -> Self;
}

macro_rules! number {
    ($($t:ty),*) => {$(
        impl Wire for $t {
            fn write(&self, out: &mut Vec<u8>) {
                out.extend_from_slice(&self.to_be_bytes())
            }
            fn read(r: &mut Reader) -> Self {
                <$t>::from_be_bytes(r.take())
            }
        }
    )*};
}
number!(i32, u32, i64, u64);

impl Wire for bool {
    fn write(&self, out: &mut Vec<u8>) {
        out.push(*self as u8)
    }
    fn read(r: &mut Reader) -> Self {
        r.take::<1>()[0] != 0
    }
}

impl Wire for String {
    fn write(&self, out: &mut Vec<u8>) {
        (self.len() as i32).write(out);
        out.extend_from_slice(self.as_bytes())
    }
    fn read(r: &mut Reader) -> Self {
        let n = r.i32() as usize;
        String::from_utf8(r.bytes(n).to_vec()).expect("string is not UTF-8")
    }
}

/// A byte array.
#[derive(Clone, Debug, Default)]
pub struct Bytes(pub Vec<u8>);

impl Wire for Bytes {
    fn write(&self, out: &mut Vec<u8>) {
        (self.0.len() as i32).write(out);
        out.extend_from_slice(&self.0)
    }
    fn read(r: &mut Reader) -> Self {
        let n = r.i32() as usize;
        Bytes(r.bytes(n).to_vec())
    }
}

/// A timestamp: seconds since the epoch, then nanoseconds.
#[derive(Clone, Copy, Debug, Default)]
pub struct Ts(pub i64);

impl Wire for Ts {
    fn write(&self, out: &mut Vec<u8>) {
        self.0.write(out);
        0u32.write(out)
    }
    fn read(r: &mut Reader) -> Self {
        let secs = i64::read(r);
        u32::read(r);
        Ts(secs)
    }
}

impl<T: Wire> Wire for Option<T> {
    fn write(&self, out: &mut Vec<u8>) {
        match self {
            None => out.push(0),
            Some(v) => {
                out.push(1);
                v.write(out)
            }
        }
    }
    fn read(r: &mut Reader) -> Self {
        if bool::read(r) {
            Some(T::read(r))
        } else {
            None
        }
    }
}

impl<T: Wire> Wire for Vec<T> {
    fn write(&self, out: &mut Vec<u8>) {
        (self.len() as i32).write(out);
        self.iter().for_each(|v| v.write(out))
    }
    fn read(r: &mut Reader) -> Self {
        let n = r.i32();
        (0..n).map(|_| T::read(r)).collect()
    }
}

macro_rules! record {
    ($($name:ident { $($field:ident: $t:ty),* $(,)? })*) => {$(
        #[derive(Clone, Debug)]
        pub struct $name { $(pub $field: $t),* }
        impl Wire for $name {
            fn write(&self, out: &mut Vec<u8>) {
                $(self.$field.write(out);)*
            }
            fn read(r: &mut Reader) -> Self {
                $name { $($field: Wire::read(r)),* }
            }
        }
    )*};
}

macro_rules! enumeration {
    ($($name:ident { $($case:ident),* $(,)? })*) => {$(
        #[derive(Clone, Copy, Debug, PartialEq, Eq)]
        pub enum $name { $($case),* }
        impl Wire for $name {
            fn write(&self, out: &mut Vec<u8>) {
                (*self as i32 + 1).write(out)
            }
            fn read(r: &mut Reader) -> Self {
                let all = [$($name::$case),*];
                *all.get((r.i32() - 1) as usize).expect("invalid enum value")
            }
        }
    )*};
}

enumeration! {
    CrashKind { Kotlin, IosSignal }
    DeviceUnlock { Off, NeedsKey, Ready }
    Plan { Free, Premium, Unrecognised }
    ImportSource { KlavynExport, Csv }
    Screen { SignIn, Lock, Vault, SecretDetail, Editor, Sharing, Invitations, Projects, Account,
        Import, Export }
    ErrorCode { Ambiguous, ChangedButUnconfirmed, ChangedButUnknown, Conflict, Crypto,
        DuplicateField, Other, FieldMissing, FieldValueRequired, FingerprintRequired, Incompatible,
        Invalid, InvalidUrl, KeyChanged, Locked, LookupFailed, Network, NotFound, Oauth,
        ProbablyUnchanged, RegistrationRefused, RetypeOutstanding, Server, ServerPinned,
        SignedOut, Storage, Throttled, Unauthorized, UntrustedKey, VaultLocked, BadCredentials,
        PlanLimit, PromoUnknown, PromoAlreadyRedeemed, PromoExpired, PromoUsedUp,
        PromoNotNeeded, NotAPromoCode }
}

record! {
    AccessView { members: Vec<Member>, invites: Vec<PendingInvite> }
    Capabilities { password_sign_in: bool, google_sign_in: bool,
        registration_token_required: bool, registration_closed: bool, project_icons: bool,
        promo_codes: bool }
    ConfirmedKey { user_id: i64, public_key: String, typed_fingerprint: Option<String> }
    CreatedProject { id: i64, icon_error: Option<String> }
    ExportOutcome { contents: String, exported: u32, skipped: Vec<String> }
    FieldInput { id: Option<String>, label: String, value: Option<String>, secret: bool }
    FieldSummary { id: String, label: String, has_value: bool, value: String, secret: bool }
    ImportEntry { row: u32, name: String, username: String, url: String,
        project: Option<String>, extra_fields: u32, already_in_vault: bool,
        repeated_in_file: bool }
    ImportOutcome { imported: u32, skipped_existing: u32, not_imported: u32,
        stopped: Option<ImportStop> }
    ImportPreview { token: u32, source: ImportSource, entries: Vec<ImportEntry>,
        problems: Vec<ImportProblem>, new_projects: Vec<String>, room: u32, project_room: u32,
        named_after_sites: u32, to_import: u32, to_import_with_existing: u32, in_vault: u32,
        repeated_in_file: u32 }
    ImportProblem { row: u32, name: String, reason: String }
    ImportProgress { saved: u32, total: u32 }
    ImportStop { entry: String, code: ErrorCode, retry_after_secs: Option<u64>, why: String }
    InviteRequest { secret_id: i64, email: String, message: String,
        confirmed_public_key: String, share_project: bool, retyped_fingerprint: Option<String> }
    InviteView { id: i64, secret_name: String, inviter_email: String, message: String,
        created_at: Ts, project: Option<String>, inviter_fingerprint: Option<String>,
        inviter_key_status: Option<KeyStatus> }
    InviteeCheck { accepted: Vec<String>, problem: Option<InviteeProblem> }
    InviteeInfo { email: String, fingerprint: String, public_key: String, status: KeyStatus,
        caught_substituting: bool }
    LockSettings { idle_timeout_secs: Option<u64>, lock_on_blur: bool }
    Member { user_id: i64, email: String, fingerprint: String, public_key: String,
        sees_project: bool, key_status: KeyStatus }
    PendingInvite { id: i64, email: String, created_at: Option<Ts> }
    PlanSummary { plan: Plan, paid_until: Option<Ts>, share_people: Option<u32> }
    ProjectIconImage { hash: String, png: Bytes }
    ProjectLabel { id: Option<i64>, name: String, icon: Option<String> }
    ProjectSummary { id: i64, name: String, secret_count: i64, icon: Option<String> }
    SecretForm { name: String, username: String, password: Option<String>, url: String,
        notes: String, fields: Vec<FieldInput>, project: ProjectAssignment }
    SecretSummary { id: i64, name: String, username: String, url: String, notes: String,
        fields: Vec<FieldSummary>, is_owner: bool, owner_email: String, updated_at: Ts,
        error: Option<String>, project: Option<ProjectLabel>, shared_with: Vec<String>,
        invited: Vec<String>, sharing_known: bool }
    TelemetryChoice { enabled: bool, asked: bool }
    UiConstants { min_password_length: u32, max_message_length: u32,
        generated_password_length: u32, max_custom_fields: u32, max_label_length: u32,
        max_field_length: u32, max_project_name_length: u32, max_invitees: u32,
        reveal_hide_after_secs: u64, idle_poll_secs: u64, clipboard_clear_after_secs: u64,
        default_server: String, allow_custom_server: bool, max_import_file_bytes: u64,
        fingerprint_hex_length: u32 }
    UnconfirmedMember { user_id: i64, email: String, fingerprint: String, public_key: String,
        status: KeyStatus }
    UserSummary { email: String, server_url: String, fingerprint: String, password_login: bool,
        google_email: Option<String>, plan: Option<PlanSummary> }
    WebLink { shown: String, address: String }
}

/// Sealed types: a 1-based tag, then the variant's fields.
macro_rules! sealed {
    ($($name:ident { $($case:ident $({ $($field:ident: $t:ty),* })?),* $(,)? })*) => {$(
        #[derive(Clone, Debug)]
        pub enum $name { $($case $({ $($field: $t),* })?),* }
        impl Wire for $name {
            fn write(&self, out: &mut Vec<u8>) {
                let mut tag = 0;
                $(
                    tag += 1;
                    if let $name::$case $({ $($field),* })? = self {
                        (tag as i32).write(out);
                        $($($field.write(out);)*)?
                        return;
                    }
                )*
                let _ = tag;
            }
            fn read(r: &mut Reader) -> Self {
                let want = r.i32();
                let mut tag = 0;
                $(
                    tag += 1;
                    if want == tag {
                        return $name::$case $({ $($field: <$t>::read(r)),* })?;
                    }
                )*
                panic!("invalid enum value {}", want)
            }
        }
    )*};
}

sealed! {
    GoogleSignInStage { Unlock { email: String },
        CreateAccount { email: String, registration_token_required: bool } }
    InviteeProblem { NotAnAddress { text: String }, YourOwnAddress,
        AlreadyListed { address: String }, AlreadyAMember { address: String },
        AlreadyInvited { address: String }, TooMany { max: u32 } }
    KeyStatus { New, Known, Changed { pinned_fingerprint: String } }
    ProjectAssignment { Keep, Clear, Set { project_id: i64 } }
    RevokeOutcome { Done { cancelled_invites: u64 }, Confirm { members: Vec<UnconfirmedMember> } }
    SessionInfo { Locked { email: String, fingerprint: Option<String> },
        Unlocked { user: UserSummary } }
    VaultError { Failed { code: ErrorCode, reason: String, retry_after_secs: Option<u64>,
        quotes_server: bool, share_limit: Option<u32> }, Io { reason: String } }
}

pub type Res<T> = Result<T, VaultError>;

/// A failure with its code and the reason the app shows.
pub fn fail<T>(code: ErrorCode, reason: impl Into<String>) -> Res<T> {
    Err(VaultError::Failed {
        code,
        reason: reason.into(),
        retry_after_secs: None,
        quotes_server: false,
        share_limit: None,
    })
}

impl From<std::io::Error> for VaultError {
    fn from(e: std::io::Error) -> Self {
        VaultError::Io { reason: e.to_string() }
    }
}
