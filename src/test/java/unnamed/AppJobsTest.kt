/*
 * Starts a server binary once for the whole class and reads its listening address. Before each
 * test it registers a fresh account through the application's session and wraps that session in a
 * VaultModel. The export and import jobs are run by invoking their coroutine classes directly
 * inside runBlocking, with MutableState holders standing in for screen state. Each test then
 * checks those holders, the sheet launches and the toaster. Vault calls go through call, which
 * unwraps a Success, so any other result fails the test with a cast exception.
 */
package unnamed

import com.klavyn.app.Host
import com.klavyn.app.KlavynApplication
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.klavyn_ffi.ExportOutcome
import uniffi.klavyn_ffi.ImportOutcome
import uniffi.klavyn_ffi.ProjectAssignment
import uniffi.klavyn_ffi.SecretForm
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultInterface
import uniffi.klavyn_ffi.exportFileName

/** The secret, sharing jobs through the app's session, on the core and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    companion object {
        /**
         * Port 0 lets the OS choose a free port, and merging stderr into stdout means the first
         * line read below is whatever the server prints first.
         */
        private val server: Process = ProcessBuilder("target/rust/release/klavyn-server", "--listen", "127.0.0.1:0")
            .redirectErrorStream(true).start()
        /**
         * readLine blocks until the server prints a line, and removePrefix leaves the line
         * unchanged if the prefix is absent.
         */
        private val address: String = server.inputStream.bufferedReader().readLine().removePrefix("listening on ")
        /**
         * Together with nanoTime, this counter keeps every test's email distinct on the shared
         * server process.
         */
        private var accounts = 0

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.destroy()
        }
    }

    private val passphrase = "correct horse battery"
    private lateinit var model: VaultModel
    private val toaster = MessageHost()

    private fun email() = "user${accounts++}.${System.nanoTime()}@example.com"

    @Before
    fun signUp() {
        val session = (Host.start().activity.application as KlavynApplication).session
        // The assertion requires signIn to give null; the block registers a new account at the
        // server address with the shared passphrase.
        assertEquals(null, runBlocking { session.signIn(false) { v -> v.register(address, email(), passphrase, null) } })
        model = VaultModel(session)
    }

    /**
     * Unwraps the callVault result as Success and its value as T; an unsuccessful result throws
     * ClassCastException here.
     */
    private fun <T> call(block: suspend (VaultInterface) -> T): T = runBlocking {
        @Suppress("UNCHECKED_CAST")
        (model.callVault { v -> block(v) } as Success).value as T
    }

    private fun secret(name: String): SecretSummary {
        val id = call { v -> v.createSecret(SecretForm(name, "me", "pw", "", "", listOf(), ProjectAssignment.Keep)) }
        // first throws NoSuchElementException if the listing lacks the id just created.
        return call { v -> v.listSecrets() }.first { it.id == id }
    }

    @Test
    fun exportingSealsTheVaultAndAsksWhereToSaveIt() {
        secret("Bank")
        val launched = ArrayList<Any?>()
        val sheet = object : SheetIntent {
            override fun launch(input: Any?) {
                launched.add(input)
            }
        }
        val vaultPassword = MutableState(passphrase)
        val exportPassword = MutableState("another long password")
        val outcome = MutableState<ExportOutcome?>(null)
        runBlocking {
            // The raw continuation lets the test call the job's invoke itself; if invoke returns
            // COROUTINE_SUSPENDED, this waits until the job resumes c.
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                ExportFileStatusUpdater(model, sheet, vaultPassword, exportPassword, MutableState(false), MutableState(true),
                    MutableState("another long password"), outcome, MutableState(""), MutableState(""), null).invoke(this, c)
            }
        }
        // Exactly one secret exists, the "Bank" one created above.
        assertEquals(1, outcome.value!!.exported.toInt())
        // The sheet is launched once, with the export file name as its input.
        assertEquals(listOf<Any?>(exportFileName()), launched)
        // The passwords typed do not stay on the screen.
        assertEquals("", vaultPassword.value)
        assertEquals("", exportPassword.value)
    }

    @Test
    fun importingACsvFileSavesItsRowsAndSaysToDeleteIt() {
        val handle = call { v -> v.beginImportRead_pVg5ArA() }
        // A header plus two rows, so two secrets are expected below.
        call { v -> v.prepareImport_SGjrQA4(handle, "name,username,password\nMail,me,pw1\nBank,me,pw2\n", null) }
        val outcome = MutableState<Any?>(null)
        val running = MutableState<Any?>(true)
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                ImportSecretsCoroutine(model, ImportLock(), toaster, "passwords.csv", true, handle, false, running,
                    MutableState(true), outcome, MutableState(null), null).invoke(c)
            }
        }
        assertEquals(2, (outcome.value as ImportOutcome).imported.toInt())
        // The job clears its running flag when it finishes.
        assertEquals(false, running.value)
        assertEquals(
            "Imported 2 secrets from passwords.csv. Now delete passwords.csv: it holds every password in it as plain text.",
            toaster.current.value,
        )
        // Comparing as sets ignores the order listSecrets returns.
        assertEquals(setOf("Mail", "Bank"), call { v -> v.listSecrets() }.map { it.name }.toSet())
    }

    @Test
    fun anExportWithTheWrongPassphraseIsRefusedAndNothingIsSaved() {
        val launched = ArrayList<Any?>()
        val sheet = object : SheetIntent {
            override fun launch(input: Any?) {
                launched.add(input)
            }
        }
        val vaultPassword = MutableState("not the passphrase")
        val outcome = MutableState<ExportOutcome?>(null)
        val locked = MutableState("")
        runBlocking {
            suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                ExportFileStatusUpdater(model, sheet, vaultPassword, MutableState("another long password"), MutableState(false),
                    MutableState(true), MutableState(""), outcome, MutableState(""), locked, null).invoke(this, c)
            }
        }
        // The refusal text lands in the tenth holder passed to the updater.
        assertEquals("That is not your vault passphrase.", locked.value)
        assertEquals(null, outcome.value)
        assertEquals(listOf<Any?>(), launched)
        // A refused export leaves the typed passphrase in place, unlike the successful one that
        // clears it.
        assertEquals("not the passphrase", vaultPassword.value)
    }

    /**
     * Fixes the file name to export.json and gives the job fresh running and flag holders.
     */
    private fun runImport(handle: Int, lock: ImportLock, outcome: MutableState<Any?>, error: MutableState<Any?>) = runBlocking {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            ImportSecretsCoroutine(model, lock, toaster, "export.json", false, handle, false, MutableState(true),
                MutableState(true), outcome, error, null).invoke(c)
        }
    }

    @Test
    fun anImportThatCannotRunSaysSoAndACancelledOneSaysNothing() {
        val closed = call { v -> v.beginImportRead_pVg5ArA() }
        // Cancelling the handle before the job runs is what makes this import fail.
        call { v -> v.cancelImport_WZ4Q5Ns(closed) }
        val error = MutableState<Any?>(null)
        runImport(closed, ImportLock(), MutableState(null), error)
        assertEquals("This import was closed. Pick the file again.", error.value)
        assertEquals("The import from export.json did not run. This import was closed. Pick the file again.", toaster.current.value)
        // Clears the toaster so the cancelled run can be checked for no message.
        toaster.dismiss()

        val handle = call { v -> v.beginImportRead_pVg5ArA() }
        call { v -> v.prepareImport_SGjrQA4(handle, "name,password\nMail,pw\n", null) }
        val outcome = MutableState<Any?>(null)
        // The lock is marked cancelled before the job starts.
        runImport(handle, ImportLock().apply { cancelled = true }, outcome, MutableState(null))
        // The outcome is kept, but the user who cancelled hears nothing.
        assertEquals(1, (outcome.value as ImportOutcome).imported.toInt())
        assertEquals(null, toaster.current.value)
    }
}
