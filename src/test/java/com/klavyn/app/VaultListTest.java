package com.klavyn.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Creating an account, the vault list, locking and unlocking, logging out, from the start screen. */
@RunWith(RobolectricTestRunner.class)
public class VaultListTest {
    private static final String PASSPHRASE = "correct horse battery";

    private static Host signIn(String email) {
        Host host = Host.start();
        host.settle();
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), PASSPHRASE);
        host.click(host.item("Log in"));
        host.settle();
        return host;
    }

    /**
     * Ticks the create-account option on the start form, so the same Email and Account password
     * fields are submitted with the Create account button. Success or error is then read from the
     * screen.
     */
    private static Host register(String email, String passphrase) {
        Host host = Host.start();
        host.settle();
        host.click(host.item("[ ] Create account"));
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), passphrase);
        host.click(host.item("Create account"));
        host.settle();
        return host;
    }

    /**
     * Goes through the Account tab, ticks Lock when you leave the app and settles after the tick,
     * then returns to the Vault tab.
     */
    private static void lockOnLeaving(Host host) {
        host.click(host.item("[ ] Account"));
        host.settle();
        host.click(host.item("[ ] Lock when you leave the app"));
        host.settle();
        host.click(host.item("[ ] Vault"));
    }

    @Test
    public void aNewAccountOpensItsEmptyVault() {
        // A nanosecond suffix keeps each registered address unused on the shared server.
        String screen = register("new" + System.nanoTime() + "@example.com", "a long enough passphrase").screen();
        assertTrue(screen, screen.contains("Your vault is empty."));
    }

    @Test
    public void registeringRefusesAShortPassphraseAndATakenAddress() {
        String taken = ServerStandIn.account(PASSPHRASE, "github");
        String screen = register("new" + System.nanoTime() + "@example.com", "short").screen();
        assertTrue(screen, screen.contains("Use at least 8 characters for your account password."));
        screen = register(taken, "a long enough passphrase").screen();
        assertTrue(screen, screen.contains("An account with this address already exists.\n[6] Create account"));
    }

    @Test
    public void searchKeepsTheMatchingSecretsAndSaysWhenNoneMatch() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        // The upper-case query still finds the secret with the lower-case name.
        host.type(host.item("Search your vault"), "GIT");
        assertTrue(host.screen(), host.screen().contains("Copy password for github"));
        // Types a second query, one no secret matches, into item 1, the search field.
        host.type(1, "gitlab");
        assertTrue(host.screen(), host.screen().contains("No secrets match your search."));
        assertFalse(host.screen(), host.screen().contains("Copy password for github"));
    }

    @Test
    public void aCopiedPasswordIsMarkedSensitiveAndClearedAfterThirtySeconds() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        host.click(host.item("Copy password for github"));
        host.settle();
        ClipboardManager clipboard = host.activity.getSystemService(ClipboardManager.class);
        assertEquals("pw-github", clipboard.getPrimaryClip().getItemAt(0).getText());
        // The clip's description carries the platform's IS_SENSITIVE extra set to true, the flag
        // Android reads for sensitive clip content.
        assertTrue(clipboard.getPrimaryClip().getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
        assertTrue(host.screen(), host.screen().contains("Password copied"));
        // Thirty seconds of looper time runs the clearing task, leaving no primary clip.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertFalse(clipboard.hasPrimaryClip());
    }

    @Test
    public void whatTheUserCopiedSinceIsNotCleared() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        host.click(host.item("Copy password for github"));
        host.settle();
        ClipboardManager clipboard = host.activity.getSystemService(ClipboardManager.class);
        // A plain-text clip set after the copy replaces the password. After the same thirty
        // seconds it is still there, so the clearing step leaves alone a clip it did not write.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "a note"));
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertEquals("a note", clipboard.getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void refreshShowsANewInvitationWhoseBannerOpensTheInvitations() {
        String email = ServerStandIn.account(PASSPHRASE, "github");
        Host host = signIn(email);
        assertFalse(host.screen(), host.screen().contains("invitation"));
        // The invitation is sent after sign-in, so the banner appears only once Pull to refresh
        // has run and settled.
        ServerStandIn.invite(email, "wifi");
        host.click(host.item("Pull to refresh"));
        host.settle();
        host.click(host.item("1 invitation waiting"));
        assertTrue(host.screen(), host.screen().startsWith("Invitations\n") && host.screen().contains("wifi"));
    }

    @Test
    public void theTabRowGoesToProjectsAndTheAccountAndBack() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        host.click(host.item("[ ] Projects"));
        assertTrue(host.screen(), host.screen().contains("No projects yet."));
        host.click(host.item("[ ] Account"));
        assertTrue(host.screen(), host.screen().contains("Copy your key fingerprint"));
        host.click(host.item("[ ] Vault"));
        assertTrue(host.screen(), host.screen().contains("[x] Vault"));
        assertTrue(host.screen(), host.screen().contains("Copy password for github"));
    }

    @Test
    public void loggingOutShowsTheSignInForm() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        host.click(host.item("[ ] Account"));
        host.click(host.item("Log out"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Sign in to your vault"));
    }

    @Test
    public void leavingLocksAndThePassphraseUnlocks() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        lockOnLeaving(host);
        // Pausing and stopping the activity, then starting and resuming it, stands for leaving and
        // returning to the app. With the setting on, this brings up the unlock form.
        host.controller.pause().stop();
        host.controller.start().resume();
        host.settle();
        host.type(host.item("Passphrase"), "wrong horse battery");
        host.click(host.item("Unlock"));
        host.settle();
        // A wrong passphrase keeps the locked screen and adds its error.
        assertTrue(host.screen(), host.screen().contains("Vault locked"));
        assertTrue(host.screen(), host.screen().contains("That passphrase is not right."));
        host.type(host.item("Passphrase"), PASSPHRASE);
        host.click(host.item("Unlock"));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Copy password for github"));
    }

    @Test
    public void thePhoneLockingLocksTheVaultOnlyWhenLockingOnLeavingIsOn() {
        Host host = signIn(ServerStandIn.account(PASSPHRASE, "github"));
        // With the setting off, a screen-off broadcast leaves the list showing. After
        // lockOnLeaving, the same broadcast locks the vault.
        host.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Copy password for github"));
        lockOnLeaving(host);
        host.activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Vault locked"));
    }
}
