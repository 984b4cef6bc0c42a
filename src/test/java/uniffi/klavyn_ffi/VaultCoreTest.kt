/*
 * Calls the core's Vault directly through the generated bindings. Each vault gets its own
 * temporary data directory, and each account is registered on a server process that the companion
 * starts on a free loopback port and stops after the class. signedUp registers a numbered account
 * and returns the vault with its email. failure runs a suspend block and returns the ErrorCode of
 * the VaultException.Failed it throws, failing the test if the block returns. Clipboard keeps what
 * the core writes, so copying and clearing work without Android.
 */
package uniffi.klavyn_ffi

import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The core through the bindings: a Vault on a fresh data directory, the server stand-in on loopback. */
class VaultCoreTest {
    companion object {
        /**
         * Listening on port 0 lets the system choose a free port.
         */
        private val server: Process = ProcessBuilder("target/rust/release/klavyn-server", "--listen", "127.0.0.1:0")
            .redirectErrorStream(true).start()
        /**
         * The server's first output line is "listening on " followed by the address, which is
         * taken from it. readLine blocks until the server prints that line.
         */
        val address: String = server.inputStream.bufferedReader().readLine().removePrefix("listening on ")
        /**
         * Shared by all test instances of the class, so each signedUp email differs on this
         * server.
         */
        private var accounts = 0

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.destroy()
        }
    }

    /** The clipboard the core writes secrets to. */
    class Clipboard : PlatformCallbacks {
        var text = ""
        override fun browserKeepsAppInFront() = true
        override fun clearClipboard() { text = "" }
        override fun openUrl(url: String) {}
        override fun readClipboardText() = text
        /**
         * Writing and clearing replace the one stored text, and readClipboardText returns it, so
         * the core reads back what it wrote.
         */
        override fun writeSecretToClipboard(text: String) { this.text = text }
    }

    private val passphrase = "correct horse battery"

    /**
     * Each call gets a new temporary directory, so no state carries over from one vault to
     * another.
     */
    private fun vault(): VaultInterface = Vault(Files.createTempDirectory("vault").toString(), Clipboard())

    private fun signedUp(v: VaultInterface = vault()): Pair<VaultInterface, String> = runBlocking {
        val email = "user${accounts++}@example.com"
        v.register(address, email, passphrase, null)
        v to email
    }

    private fun form(name: String, password: String = "pw-$name") =
        SecretForm(name, "me", password, "$name.example.com", "", listOf(), ProjectAssignment.Keep)

    /**
     * Only VaultException.Failed is caught. Any other exception propagates and fails the test, and
     * a block that returns normally ends in the AssertionError.
     */
    private fun failure(block: suspend () -> Any?): ErrorCode {
        try {
            runBlocking { block() }
        } catch (e: VaultException.Failed) {
            return e.code
        }
        throw AssertionError("no error")
    }

    @Test
    fun wrongPassphraseIsRefusedAndTheRightOneUnlocks() {
        val (v, email) = signedUp()
        v.lock()
        // A wrong passphrase on unlock reports LOCKED, and the session stays Locked.
        assertEquals(ErrorCode.LOCKED, failure { v.unlock("not the passphrase") })
        assertEquals(SessionInfo.Locked::class, v.sessionInfo()!!::class)
        runBlocking { v.unlock(passphrase) }
        assertEquals(email, (v.sessionInfo() as SessionInfo.Unlocked).user.email)
    }

    @Test
    fun lockAndIdleLockLockTheVault() {
        val (v, _) = signedUp()
        v.lock()
        // Listing while locked fails with VAULT_LOCKED, a different code from the LOCKED given for
        // a wrong unlock passphrase.
        assertEquals(ErrorCode.VAULT_LOCKED, failure { v.listSecrets() })
        runBlocking { v.unlock(passphrase) }
        // Sets an idle timeout of one second. After a 1.1 s sleep, appResumed reports the session
        // as Locked.
        v.setLockSettings(LockSettings(1UL, false))
        Thread.sleep(1100)
        assertTrue(v.appResumed() is SessionInfo.Locked)
    }

    @Test
    fun generatedPasswordHasTheLengthAndAlphabetAsked() {
        // The boolean selects symbols. The 24 characters without them are all letters or digits,
        // and the 30 with them include at least one other character.
        val plain = generatePassword(24U, false)
        assertEquals(24, plain.length)
        assertTrue(plain.all { it.isLetterOrDigit() })
        assertTrue(generatePassword(30U, true).any { !it.isLetterOrDigit() })
    }

    @Test
    fun anExportReimportsWithItsPasswordAndNotWithout() {
        val (a, _) = signedUp()
        runBlocking { a.createSecret(form("mail", "s3cret")) }
        val export = runBlocking { a.exportVault(passphrase, "export password", true) }
        val (b, _) = signedUp()
        // The import works from a ticket taken here, and that same ticket is passed to both
        // prepare and run.
        val ticket = b.beginImportRead_pVg5ArA()
        // A wrong export password reports LOCKED, the same code as a wrong vault passphrase.
        assertEquals(ErrorCode.LOCKED, failure { b.prepareImport_SGjrQA4(ticket, export.contents, "wrong password") })
        runBlocking { b.prepareImport_SGjrQA4(ticket, export.contents, "export password") }
        // One secret was exported, so the run reports one secret imported.
        assertEquals(1U, runBlocking { b.runImport(ticket, false) }.imported)
        val copy = runBlocking { b.listSecrets() }.single()
        assertEquals("s3cret", runBlocking { b.revealPassword(copy.id) })
    }

    @Test
    fun aCsvWithABadRowReportsTheRow() {
        val (v, _) = signedUp()
        // Row 1 is the header, row 2 a full entry, and row 3 has two of the four columns. So one
        // entry is previewed, and the single problem names row 3.
        val csv = "name,username,password,url\nmail,me,pw,mail.example.com\nbroken,row\n"
        val preview = runBlocking { v.prepareImport_SGjrQA4(v.beginImportRead_pVg5ArA(), csv, null) }
        assertEquals(1, preview.entries.size)
        assertEquals(3U, preview.problems.single().row)
    }

    @Test
    fun twoAccountsShareASecretUntilItIsRevoked() {
        val (a, _) = signedUp()
        val (b, bEmail) = signedUp()
        // createSecret returns the new secret's id, which the invite, the access lookup and the
        // revoke all use.
        val id = runBlocking { a.createSecret(form("vpn", "shared pw")) }
        val key = runBlocking { a.lookupInvitee(bEmail, null) }
        runBlocking { a.invite(InviteRequest(id, bEmail, "for you", key.publicKey, false, null)) }
        val invite = runBlocking { b.listInvites() }.single()
        runBlocking { b.acceptInvite(invite.id, "") }
        val shared = runBlocking { b.listSecrets() }.single()
        assertEquals("shared pw", runBlocking { b.revealPassword(shared.id) })
        val member = runBlocking { a.getAccess(id) }.members.single()
        // Revoking with an empty list ends in Done. b then lists no secrets, and revealing its old
        // copy's id gives NOT_FOUND.
        assertTrue(runBlocking { a.revokeAccess(id, member.userId, listOf()) } is RevokeOutcome.Done)
        assertTrue(runBlocking { b.listSecrets() }.isEmpty())
        assertEquals(ErrorCode.NOT_FOUND, failure { b.revealPassword(shared.id) })
    }

    @Test
    fun aMemberFilesItsCopyOfASharedSecretInItsOwnProject() {
        val (a, _) = signedUp()
        val (b, bEmail) = signedUp()
        val id = runBlocking { a.createSecret(form("vpn")) }
        runBlocking { a.invite(InviteRequest(id, bEmail, "", a.lookupInvitee(bEmail, null).publicKey, false, null)) }
        runBlocking { b.acceptInvite(b.listInvites().single().id, "") }
        // b files the shared secret in a project it creates, while a's listing keeps the secret
        // with no project, so filing belongs to each member.
        runBlocking { b.moveSecret(b.listSecrets().single().id, b.createProject("Team")) }
        assertEquals("Team", runBlocking { b.listSecrets() }.single().project?.name)
        assertNull(runBlocking { a.listSecrets() }.single().project)
    }

    @Test
    fun theServerAddressChangesOnlyWithThePassphrase() {
        val other = ProcessBuilder("target/rust/release/klavyn-server", "--listen", "127.0.0.1:0").start()
        try {
            val otherAddress = other.inputStream.bufferedReader().readLine().removePrefix("listening on ")
            val (v, email) = signedUp()
            runBlocking { v.createSecret(form("vpn")) }
            // The same email and passphrase are registered on the other server first, so the
            // address change has an account to reach there.
            runBlocking { vault().register(otherAddress, email, passphrase, null) }
            // Changing the address asks for the passphrase, and a wrong one gives LOCKED.
            assertEquals(ErrorCode.LOCKED, failure { v.changeServerAddress(otherAddress, "wrong passphrase") })
            runBlocking { v.changeServerAddress(otherAddress, passphrase) }
            // The account on the other server holds no secret yet.
            assertTrue(runBlocking { v.listSecrets() }.isEmpty())
        } finally {
            other.destroy()
        }
    }

    @Test
    fun onlyAnAddressOtherThanTheDefaultServerIsStranded() {
        // No address, and the default server's address with a trailing slash, both count as not
        // stranded. Any other address is returned as given.
        assertNull(strandedAddress(null))
        assertNull(strandedAddress(System.getenv("KLAVYN_SERVER") + "/"))
        assertEquals("https://other.example", strandedAddress("https://other.example"))
    }

    @Test
    fun aWrongPasswordIsRefusedThenThrottled() {
        val (_, email) = signedUp()
        val v = vault()
        // The first wrong password gives BAD_CREDENTIALS. After a second wrong try, the third
        // attempt and then even the right password get THROTTLED, and no session is set.
        assertEquals(ErrorCode.BAD_CREDENTIALS, failure { v.login(address, email, "wrong password") })
        failure { v.login(address, email, "wrong password") }
        assertEquals(ErrorCode.THROTTLED, failure { v.login(address, email, "wrong password") })
        assertEquals(ErrorCode.THROTTLED, failure { v.login(address, email, passphrase) })
        assertNull(v.sessionInfo())
    }

    @Test
    fun anUnknownPromoCodeIsRefused() {
        val (v, _) = signedUp()
        // A code the server does not know is refused with PROMO_UNKNOWN.
        assertEquals(ErrorCode.PROMO_UNKNOWN, failure { v.redeemPromoCode("SPRING-2026") })
    }
}
