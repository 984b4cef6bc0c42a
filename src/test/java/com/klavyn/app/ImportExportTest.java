/*
 * Each test signs in a new account, opens a page from the Account tab and answers the device's
 * file request through Host.answer with a temporary file path. It then checks the screens that
 * follow. Import reads a CSV or an earlier export and reports what it found and what it leaves out
 * before anything is added. Export checks its password fields, writes to the chosen file, and that
 * file is imported again in the same test.
 */
package com.klavyn.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Importing into the vault and exporting it, from the account page, with the device's file picker. */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {
    /**
     * This text is both the account password and the vault passphrase. The export test also uses
     * it to show that an export password equal to it is refused.
     */
    private static final String PASSPHRASE = "correct horse battery";

    /** Signed in, on the page the Account tab's row [row] opens. */
    private static Host open(String row) {
        String email = ServerStandIn.account(PASSPHRASE, "github");
        Host host = Host.start();
        host.settle();
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), PASSPHRASE);
        host.click(host.item("Log in"));
        host.settle();
        // The tab row's items share one line.
        Matcher tab = Pattern.compile("\\[(\\d+)] \\[ ] Account").matcher(host.screen());
        assertTrue(host.screen(), tab.find());
        host.click(Integer.parseInt(tab.group(1)));
        host.settle();
        // The row may be a toggle, as in "[ ] Lock when you leave the app", where clicking turns
        // the setting on rather than opening a page.
        host.click(host.item(row));
        host.settle();
        return host;
    }

    private static void pick(Host host, File file) {
        host.click(host.item("Choose a file"));
        // false answers a pick request, not a save, with the file's path.
        host.answer(false, file.getPath());
        // Settling lets the file be read and parsed before the screen is checked.
        host.settle();
    }

    @Test
    public void aCsvFilesSecretsJoinTheVault() throws Exception {
        Host host = open("Import");
        File csv = File.createTempFile("logins", ".csv");
        Files.writeString(csv.toPath(), "name,url,username,password\nmail,https://mail.example,me,pw1\nbank,https://bank.example,me,pw2\nbroken,https://x.example\n");
        pick(host, csv);
        assertTrue(host.screen(), host.screen().contains("WHAT WAS FOUND\n2 secrets\n") && host.screen().contains(csv.getName()));
        // A row that does not fit the header is listed by its line and left out.
        assertTrue(host.screen(), host.screen().contains("1 entry will be left out.\n4  broken  This row has 2 values"));
        host.click(host.item("Import"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Secrets imported\n2 secrets"));
        host.click(host.item("Done"));
        host.settle();
        String vault = host.screen();
        // Vault rows show an initial, the name and the username, so the two imported logins appear
        // beside the account's github secret.
        assertTrue(vault, vault.contains("] B bank me") && vault.contains("] M mail me") && vault.contains("] G github"));
        assertFalse(vault, vault.contains("broken"));
    }

    @Test
    public void anExportIsSavedWhereChosenAndOpensOnlyWithItsPassword() throws Exception {
        Host host = open("Export vault");
        host.type(host.item("Vault password"), PASSPHRASE);
        // Shorter than the core's minimum, matched or not, it cannot be used.
        host.type(host.item("Export password"), "short12");
        host.type(host.item("Confirm export password"), "short12");
        // The export button shows as disabled while the password is too short.
        assertTrue(host.screen(), host.screen().contains("at least 8 characters.") && host.screen().contains("Export 1 secret (disabled)"));
        host.type(host.item("Export password"), PASSPHRASE);
        // An export password equal to the vault passphrase is refused even when long enough.
        assertTrue(host.screen(), host.screen().contains("Use a password other than your vault password."));
        host.type(host.item("Export password"), "export pass 123");
        host.type(host.item("Confirm export password"), "export pass 123");
        host.click(host.item("Export 1 secret"));
        host.settle();
        File saved = File.createTempFile("export", ".json");
        // true answers the save request, and the export is written to this path.
        host.answer(true, saved.getPath());
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Backup saved\n") && host.screen().contains(saved.getName()));
        // The written file is JSON carrying a format field for the export.
        assertTrue(Files.readString(saved.toPath()).contains("\"format\": \"klavyn-export\""));

        host.click(host.item("Done"));
        host.click(host.item("Import"));
        pick(host, saved);
        // Importing an export shows that it is protected by a password before any password is
        // asked for.
        assertTrue(host.screen(), host.screen().contains("This export is protected by a password."));
        host.click(host.item("[ ] The file has a password"));
        host.type(host.item("File password"), "wrong pass 123");
        host.click(host.item("Open"));
        host.settle();
        // A wrong file password stops the import with this message.
        assertTrue(host.screen(), host.screen().contains("That is not the password of this export."));
        host.type(host.item("File password"), "export pass 123");
        host.click(host.item("Open"));
        host.settle();
        // With the right password, the one secret is found to be in the vault already and is left
        // out by default.
        assertTrue(host.screen(), host.screen().contains("Already in your vault  1, left out\n"));
        assertFalse(host.screen(), host.screen().contains("This export is protected by a password."));
        // Checking Import it anyway makes the duplicate count, so one secret is imported.
        host.click(host.item("[ ] Import it anyway"));
        host.click(host.item("Import"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Secrets imported\n1 secret  "));
    }

    @Test
    public void thePickerCoveringTheAppDoesNotLockAVaultThatLocksOnLeaving() throws Exception {
        // Opening this row turns on locking when the app is left.
        Host host = open("[ ] Lock when you leave the app");
        host.settle();
        host.click(host.item("Import"));
        File csv = File.createTempFile("logins", ".csv");
        Files.writeString(csv.toPath(), "name,url,username,password\nmail,https://mail.example,me,pw1\n");
        host.click(host.item("Choose a file"));
        // Pausing and stopping, then starting and resuming, plays the picker covering the app and
        // closing. The vault must stay unlocked through it, or the answer would not reach the
        // import page.
        host.controller.pause().stop();
        host.controller.start().resume();
        host.settle();
        host.answer(false, csv.getPath());
        host.settle();
        assertTrue(host.screen(), host.screen().contains("WHAT WAS FOUND\n1 secret\n"));
    }
}
