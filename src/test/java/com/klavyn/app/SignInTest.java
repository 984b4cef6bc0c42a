package com.klavyn.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in from the start screen, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static Host signIn(String email, String passphrase) {
        Host host = Host.start();
        host.settle();
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), passphrase);
        host.click(host.item("Log in"));
        host.settle();
        return host;
    }

    @Test
    public void theAccountsPassphraseOpensItsVault() {
        String email = ServerStandIn.account("correct horse battery", "github");
        String screen = signIn(email, "correct horse battery").screen();
        assertTrue(screen, screen.contains("github " + email));
        assertFalse(screen, screen.contains("Account password"));
    }

    @Test
    public void aWrongPassphraseStaysOnTheFormWithTheCredentialsError() {
        String email = ServerStandIn.account("correct horse battery", "github");
        String screen = signIn(email, "wrong horse battery").screen();
        // The form is still showing with the password field masked, and the credentials error
        // follows the show-password toggle.
        assertTrue(screen, screen.contains("Account password: •\u2022"));
        assertTrue(screen, screen.contains("Show account password\nWrong email or password.\n"));
    }

    @Test
    public void aNewGoogleAccountGetsItsVaultAndThenOnlyItsPassphraseUnlocksIt() {
        // A fresh address on each run means the Google flow reaches account creation. Clearing it
        // in finally keeps it out of later tests in the same JVM.
        System.setProperty("klavyn.google.account", "google" + System.nanoTime() + "@example.com");
        try {
            Host host = Host.start();
            host.settle();
            host.click(host.item("Continue with Google"));
            host.settle();
            host.type(host.item("New passphrase"), "correct horse battery");
            host.click(host.item("Create account"));
            host.settle();
            // After the account is created, Log out on the Account tab returns to the start
            // screen. Continue with Google then asks for the existing account's passphrase.
            host.click(host.item("[ ] Account"));
            host.click(host.item("Log out"));
            host.settle();
            host.click(host.item("Continue with Google"));
            host.settle();
            host.type(host.item("Passphrase"), "wrong horse battery");
            host.click(host.item("Unlock"));
            host.settle();
            // The wrong passphrase leaves the unlock form in place, with its error just above the
            // Unlock item.
            assertTrue(host.screen(), host.screen().contains("That passphrase does not open this account's key.\n[4] Unlock"));
            host.type(host.item("Passphrase"), "correct horse battery");
            host.click(host.item("Unlock"));
            host.settle();
            assertTrue(host.screen(), host.screen().contains("New secret"));
        } finally {
            System.clearProperty("klavyn.google.account");
        }
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAnyCall() {
        String screen = signIn("", "correct horse battery").screen();
        // The error line sits under the password toggle and names the empty email.
        assertTrue(screen, screen.contains("Show account password\nEnter your email.\n"));
    }

    @Test
    public void theTermsLinkOpensTheDocumentsViewerThatCloseAndBackLeave() {
        Host host = Host.start();
        host.settle();
        // Ticking Create account switches the form to registration, where the terms sentence and
        // its two document links appear.
        host.click(host.item("[ ] Create account"));
        host.click(host.item("Terms of Service"));
        String screen = host.screen();
        assertTrue(screen, screen.contains("Draft. This text is not final") && screen.contains("The text of the Terms of Service is not written yet."));
        host.click(host.item("Close"));
        assertFalse(host.screen(), host.screen().contains("Draft."));
        host.click(host.item("Privacy Policy"));
        assertTrue(host.screen(), host.screen().contains("The text of the Privacy Policy is not written yet."));
        // The second viewer is left with back rather than Close, and both ways return to the
        // registration form.
        host.back();
        assertFalse(host.screen(), host.screen().contains("Draft."));
        assertTrue(host.screen(), host.screen().contains("Creating an account means you accept the Terms of Service"));
    }
}
