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
        assertTrue(screen, screen.contains("Account password: •\u2022"));
        assertTrue(screen, screen.contains("Show account password\nWrong email or password.\n"));
    }

    @Test
    public void anEmptyEmailIsRefusedBeforeAnyCall() {
        String screen = signIn("", "correct horse battery").screen();
        assertTrue(screen, screen.contains("Show account password\nEnter your email.\n"));
    }
}
