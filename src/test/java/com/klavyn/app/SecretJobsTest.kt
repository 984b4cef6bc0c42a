package com.klavyn.app

import android.content.ClipboardManager
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uniffi.klavyn_ffi.uiConstants

/** A secret's detail and editor, from the vault list: open, reveal, copy, create, generate, edit, delete, file. */
@RunWith(RobolectricTestRunner::class)
class SecretJobsTest {
    /**
     * Read once per test instance; the reveal, clipboard-clear and generated-length checks below
     * take their expected values from it.
     */
    private val constants = uiConstants()

    /** Signs in to a new account holding one secret, "github", and opens [open] (a secret's row or "New secret"). */
    private fun start(open: String): Host {
        val email = ServerStandIn.account("correct horse battery", "github")
        val host = Host.start()
        // Settles first so the jobs the launch started finish and the sign-in form is on screen
        // before its fields are looked up.
        host.settle()
        host.type(host.item("Email"), email)
        host.type(host.item("Account password"), "correct horse battery")
        host.click(host.item("Log in"))
        // Settling after the login click lets the core's sign-in call finish, so the vault list is
        // showing when open is clicked.
        host.settle()
        return host.step(open)
    }

    /**
     * Clicks the item with this label and settles, then returns the same host so steps can chain,
     * as in step("More options").step("Edit").
     */
    private fun Host.step(item: String): Host {
        click(item(item))
        settle()
        return this
    }

    /**
     * Moves the main looper's clock forward by the given seconds, which runs the delayed tasks due
     * in that span, then settles any jobs those tasks started.
     */
    private fun Host.later(seconds: Long) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
        settle()
    }

    @Test
    fun theRevealedPasswordHidesAgainAfterTheRevealTime() {
        val host = start("G github")
        assertTrue(host.screen(), host.screen().contains("Password  ••••••••  "))
        host.step("Show Password")
        // The expected countdown is the core's reveal time. With a value of 30, readings from 25
        // to 30 pass the range check below.
        val seconds = constants.revealHideAfterSecs.toLong()
        // The countdown starts at the reveal time; the host's clock follows real time between steps.
        assertTrue(host.screen(), Regex("Password · ([0-9]+)s  pw-github  ").find(host.screen())!!.groupValues[1].toLong() in seconds - 5..seconds)
        // Advancing by the full reveal time lets the hide task run, and the password row is masked
        // again as it was before Show Password.
        host.later(seconds)
        assertTrue(host.screen(), host.screen().contains("Password  ••••••••  "))
    }

    @Test
    fun theCopiedPasswordLeavesTheClipboardLater() {
        val host = start("G github").step("Copy Password")
        // Robolectric backs ClipboardManager, so the clip that Copy Password wrote can be read
        // back here.
        val clipboard = host.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("pw-github", clipboard.primaryClip!!.getItemAt(0).text)
        assertTrue(host.screen(), host.screen().endsWith("Password copied\n"))
        // Advancing by the core's clipboard-clear time runs the clearing task, after which no
        // primary clip remains.
        host.later(constants.clipboardClearAfterSecs.toLong())
        assertFalse(clipboard.hasPrimaryClip())
        // The username is no secret: the app copies it itself.
        host.step("Copy Username")
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("user"))
    }

    @Test
    fun aMessageThatComesTwiceInARowShowsTwiceThenTheNextOneShows() {
        val host = start("G github")
        // The three clicks are made without settling in between, so their messages come back to
        // back: two identical username messages, then the password message.
        host.click(host.item("Copy Username"))
        host.click(host.item("Copy Username"))
        host.click(host.item("Copy Password"))
        // The password's copy goes through the core: the clock stands still until it is done.
        repeat(100) {
            // Sleeping gives the core's background work real time to run, and idling the looper
            // delivers its results, for about two seconds in all (100 × 20 ms).
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        // Each message shows for four seconds, the same text again too.
        for ((seconds, message) in listOf(0L to "Username copied", 5L to "Username copied", 4L to "Password copied")) {
            // The offsets add up. At 0 s the first username message shows. At 5 s the repeat
            // shows, since the first lasted from 0 to 4 s. Four seconds later, 9 s in, the
            // password message has taken over from the repeat, which ran from 4 to 8 s.
            ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
            assertTrue(host.screen(), host.screen().endsWith("$message\n"))
        }
        // At 13 s the password message, shown from 8 s, has ended, so no message is left.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertFalse(host.screen(), host.screen().contains("copied"))
    }

    @Test
    fun aNewSecretIsSavedAndShowsInTheList() {
        val host = start("New secret")
        host.type(host.item("Name"), "Bank")
        host.type(host.item("Password"), "hunter22")
        host.step("Save")
        // Saving opens the new secret's detail page, showing its initial and name, and the message
        // at the screen's end confirms creation.
        assertTrue(host.screen(), host.screen().contains("B  Bank  Updated "))
        assertTrue(host.screen(), host.screen().endsWith("Secret created\n"))
        // Back returns to the vault list, where the new secret is an item whose bracketed number
        // comes before "B Bank".
        host.back()
        assertTrue(host.screen(), host.screen().contains("] B Bank"))
    }

    @Test
    fun aHiddenFieldIsSavedHiddenAndRevealedThroughTheCore() {
        val host = start("New secret")
        host.type(host.item("Name"), "Bank")
        host.type(host.item("Password"), "hunter22")
        host.step("Add field")
        host.type(host.item("Label for extra field 1"), "PIN")
        host.type(host.item("Value for extra field 1"), "1234")
        // The hide box is ticked before saving, so the extra field is stored hidden and shows
        // masked on the detail page, like the password.
        host.step("[ ] Hide extra field 1").step("Save")
        assertTrue(host.screen(), host.screen().contains("PIN  ••••••••  "))
        host.step("Show PIN")
        // Revealing shows the label with a seconds countdown and the stored value, in the same
        // form as the password's reveal.
        assertTrue(host.screen(), host.screen().contains(Regex("PIN · [0-9]+s  1234  ")))
    }

    @Test
    fun aSecretWithoutANameOrANewProjectWithoutOneIsRefused() {
        // Save on an empty form stops at the first check, the name. Each later Save brings up the
        // next missing input in turn: the password, then the new project's name.
        val host = start("New secret").step("Save")
        assertTrue(host.screen(), host.screen().contains("Enter a name.\n"))
        host.type(host.item("Name"), "Bank")
        host.step("Save")
        assertTrue(host.screen(), host.screen().contains("Enter a password, or generate one.\n"))
        host.type(host.item("Password"), "hunter22")
        host.step("Project").step("New project").step("Save")
        assertTrue(host.screen(), host.screen().contains("Name the new project.\n"))
        // The editor stays open after the refusal, since its Save item is still listed.
        assertTrue(host.screen(), host.screen().contains("] Save"))
    }

    @Test
    fun generateFillsThePasswordWithTheCoresLength() {
        val host = start("New secret").step("Generate")
        val length = constants.generatedPasswordLength.toInt()
        assertTrue(host.screen(), host.screen().contains("Generated: $length characters, letters, digits and symbols."))
        // The password field's item line carries its value after the label. The text after the
        // first ": " is the generated password, and its length must equal the core's
        // generatedPasswordLength.
        val password = host.screen().lines().first { it.startsWith("[4] Password Password: ") }.substringAfter(": ")
        assertEquals(length, password.length)
    }

    @Test
    fun anEditedSecretKeepsTheChange() {
        val host = start("G github").step("More options").step("Edit")
        host.type(host.item("Username"), "someone")
        host.step("Save")
        assertTrue(host.screen(), host.screen().contains("Changes saved"))
        assertTrue(host.screen(), host.screen().contains("Username  someone  "))
        // The password left blank stays as it was.
        host.step("Show Password")
        assertTrue(host.screen(), host.screen().contains("  pw-github  "))
    }

    @Test
    fun deletingASecretAsksFirstThenTakesItOffTheList() {
        val host = start("G github").step("More options").step("Delete")
        assertTrue(host.screen(), host.screen().contains("Delete github?"))
        // The second Delete is the confirm dialog's button. Since the account held just one
        // secret, the list is empty afterwards.
        host.step("Delete")
        assertTrue(host.screen(), host.screen().contains("Your vault is empty.\n"))
        assertTrue(host.screen(), host.screen().endsWith("Deleted github\n"))
    }

    @Test
    fun aSecretSavedIntoANewProjectIsFiledThere() {
        val host = start("G github").step("More options").step("Edit").step("Project").step("New project")
        host.type(host.item("New project name"), "Work")
        host.step("Save")
        // The detail line shows the new project's name before the update time.
        assertTrue(host.screen(), host.screen().contains("G  github  Work · Updated "))
        host.back()
        // The list now groups by project: a Work row with a count of 1, followed directly by the
        // secret's row.
        assertTrue(host.screen(), host.screen().contains("W  Work  1\n[3] G github "))
    }
}
