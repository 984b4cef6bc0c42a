//! Keys and sealing, on OpenSSL: PBKDF2-SHA256 key derivation, AES-256-GCM, X25519 key pairs.

use openssl::derive::Deriver;
use openssl::hash::{hash, MessageDigest};
use openssl::pkey::{Id, PKey};
use openssl::symm::{decrypt_aead, encrypt_aead, Cipher};

pub const KDF_ROUNDS: u32 = 100_000;

pub fn random(n: usize) -> Vec<u8> {
    let mut out = vec![0u8; n];
    openssl::rand::rand_bytes(&mut out).expect("no randomness");
    out
}

pub fn derive_key(password: &str, salt: &[u8], rounds: u32) -> Vec<u8> {
    let mut key = vec![0u8; 32];
    openssl::pkcs5::pbkdf2_hmac(password.as_bytes(), salt, rounds as usize, MessageDigest::sha256(), &mut key)
        .expect("pbkdf2");
    key
}

pub fn sha256(data: &[u8]) -> Vec<u8> {
    hash(MessageDigest::sha256(), data).expect("sha256").to_vec()
}

/// nonce (12) | ciphertext | tag (16)
pub fn seal(key: &[u8], plain: &[u8]) -> Vec<u8> {
    let nonce = random(12);
    let mut tag = [0u8; 16];
    let ct = encrypt_aead(Cipher::aes_256_gcm(), key, Some(&nonce), &[], plain, &mut tag).expect("seal");
    [nonce, ct, tag.to_vec()].concat()
}

pub fn open(key: &[u8], sealed: &[u8]) -> Option<Vec<u8>> {
    if sealed.len() < 28 || key.len() != 32 {
        return None;
    }
    let (nonce, rest) = sealed.split_at(12);
    let (ct, tag) = rest.split_at(rest.len() - 16);
    decrypt_aead(Cipher::aes_256_gcm(), key, Some(nonce), &[], ct, tag).ok()
}

/// A new X25519 key pair: (private, public), raw 32 bytes each.
pub fn key_pair() -> (Vec<u8>, Vec<u8>) {
    let key = PKey::generate_x25519().expect("x25519");
    (key.raw_private_key().unwrap(), key.raw_public_key().unwrap())
}

fn shared_key(private: &[u8], public: &[u8]) -> Option<Vec<u8>> {
    let mine = PKey::private_key_from_raw_bytes(private, Id::X25519).ok()?;
    let theirs = PKey::public_key_from_raw_bytes(public, Id::X25519).ok()?;
    let mut d = Deriver::new(&mine).ok()?;
    d.set_peer(&theirs).ok()?;
    Some(sha256(&d.derive_to_vec().ok()?))
}

/// Seals for the holder of the private key of `public`: ephemeral public key | sealed.
pub fn seal_to(public: &[u8], plain: &[u8]) -> Option<Vec<u8>> {
    let (eph_private, eph_public) = key_pair();
    let key = shared_key(&eph_private, public)?;
    Some([eph_public, seal(&key, plain)].concat())
}

pub fn open_from(private: &[u8], sealed: &[u8]) -> Option<Vec<u8>> {
    if sealed.len() < 32 {
        return None;
    }
    let key = shared_key(private, &sealed[..32])?;
    open(&key, &sealed[32..])
}

pub const FINGERPRINT_HEX: usize = 64;

/// What people compare: the public key's SHA-256, in hex.
pub fn fingerprint(public: &[u8]) -> String {
    hex::encode(sha256(public))
}

/// Keys, sealed data and pictures travel in standard base64.
pub fn b64(data: &[u8]) -> String {
    openssl::base64::encode_block(data)
}

pub fn unb64(text: &str) -> Vec<u8> {
    openssl::base64::decode_block(text).unwrap_or_default()
}
