package com.klavyn.app

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import uniffi.klavyn_ffi.InviteView
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.strandedAddress

/** The bindings' calls that no screen makes: a member filing its copy, moving to another server, the stranded address. */
class VaultCallsTest {
    private val server = System.getenv("KLAVYN_SERVER")

    private fun signedIn(email: String, passphrase: String) = ServerStandIn.vault().also { runBlocking { it.login(server, email, passphrase) } }

    private fun secret(vault: uniffi.klavyn_ffi.Vault, name: String) =
        runBlocking { vault.listSecrets() as List<*> }.map { it as SecretSummary }.single { it.name == name }

    @Test
    fun aMemberFilesItsCopyOfASharedSecretInItsOwnProject() = runBlocking<Unit> {
        val email = ServerStandIn.account("member passphrase", "own")
        ServerStandIn.invite(email, "shared")
        val vault = signedIn(email, "member passphrase")
        vault.acceptInvite(((vault.listInvites() as List<*>).single() as InviteView).id, "")
        vault.moveSecret(secret(vault, "shared").id, vault.createProject("Team") as Long)
        assertEquals("Team", secret(vault, "shared").project?.name)
    }

    @Test
    fun theAddressChangeSignsInAtTheOtherServerWithThePassphraseOnly() = runBlocking<Unit> {
        val other = ProcessBuilder("target/rust/release/klavyn-server", "--listen", "127.0.0.1:0").start()
        try {
            val address = other.inputStream.bufferedReader().readLine().removePrefix("listening on ")
            val email = ServerStandIn.account("correct horse battery", "github")
            ServerStandIn.vault().register(address, email, "correct horse battery", null)
            val vault = signedIn(email, "correct horse battery")
            val refused = try { vault.changeServerAddress(address, "wrong horse battery"); null } catch (e: VaultException) { e }
            assertTrue(refused?.message, refused?.message.orEmpty().contains("not your passphrase"))
            assertEquals(1, (vault.listSecrets() as List<*>).size)
            vault.changeServerAddress(address, "correct horse battery")
            // The other server's account holds no secret.
            assertEquals(0, (vault.listSecrets() as List<*>).size)
        } finally {
            other.destroy()
        }
    }

    @Test
    fun onlyAnAddressOtherThanTheDefaultServerIsStranded() {
        assertNull(strandedAddress(null))
        assertNull(strandedAddress("$server/"))
        assertEquals("https://other.example", strandedAddress("https://other.example"))
    }
}
