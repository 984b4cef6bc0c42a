package com.klavyn.app

import java.nio.file.Files
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import uniffi.klavyn_ffi.InviteRequest
import uniffi.klavyn_ffi.InviteeInfo
import uniffi.klavyn_ffi.PlatformCallbacks
import uniffi.klavyn_ffi.ProjectAssignment
import uniffi.klavyn_ffi.SecretForm
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.Vault

/**
 * The server stand-in for the app's tests, started once at the address the build gives the core
 * (KLAVYN_SERVER) with a state file of its own, and accounts on it.
 */
object ServerStandIn {
    private val address: String = System.getenv("KLAVYN_SERVER") ?: error("KLAVYN_SERVER is not set")

    private val state = Files.createTempDirectory("server").resolve("state.json")

    private val started: Boolean by lazy {
        val server = ProcessBuilder("target/rust/release/klavyn-server", "--listen", address.removePrefix("http://"), "--state", state.toString())
            .redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
        check(server.inputStream.bufferedReader().readLine().orEmpty().startsWith("listening on")) { "the server stand-in did not start" }
        true
    }

    private var accounts = 0

    /** A new account on the server with [passphrase], holding one secret named [secret]; its email. */
    @JvmStatic
    @Synchronized
    fun account(passphrase: String, secret: String): String = open(passphrase, secret).second

    private fun open(passphrase: String, secret: String): Pair<Vault, String> {
        check(started)
        val email = "user${accounts++}.${System.nanoTime()}@example.com"
        val vault = Vault(Files.createTempDirectory("account").toString(), NoPlatform)
        runBlocking {
            vault.register(address, email, passphrase, null)
            vault.createSecret(SecretForm(secret, email, "pw-$secret", "", "", listOf(), ProjectAssignment.Keep))
        }
        return vault to email
    }

    /** An invitation to [email] from a new account, to its secret named [secret]; the inviter's email. */
    @JvmStatic
    @Synchronized
    fun invite(email: String, secret: String): String {
        val (vault, from) = open("inviter's passphrase", secret)
        runBlocking {
            val key = (vault.lookupInvitee(email, null) as InviteeInfo).publicKey
            val secrets = vault.listSecrets() as List<*>
            vault.invite(InviteRequest((secrets.single() as SecretSummary).id, email, "", key, false, null))
        }
        return from
    }

    /** [email]'s key changes at the server, as when that person set up their account anew; its new fingerprint. */
    @JvmStatic
    @Synchronized
    fun changeKey(email: String): String {
        val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val store = JSONObject(String(Files.readAllBytes(state)))
        val users = store.getJSONObject("users")
        users.keys().asSequence().map { users.getJSONObject(it) }.single { it.getString("email") == email }
            .put("public_key", Base64.getEncoder().encodeToString(key))
        Files.write(state, store.toString().toByteArray())
        return MessageDigest.getInstance("SHA-256").digest(key).joinToString("") { "%02x".format(it) }
    }

    private object NoPlatform : PlatformCallbacks {
        override fun browserKeepsAppInFront() = true
        override fun clearClipboard() {}
        override fun openUrl(url: String) {}
        override fun readClipboardText() = ""
        override fun writeSecretToClipboard(text: String) {}
    }
}
