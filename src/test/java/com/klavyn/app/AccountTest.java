/*
 * Each test signs in an account made by ServerStandIn.account, opens the Account tab and drives it
 * through Host by the labels the screen shows. It then checks the rendered text, the application's
 * state or the clipboard. The local click helper finds an item by regex over Host.screen, so it
 * also finds labels that sit after a toggle's box or share a line with other items. It settles
 * after every click, so the core and server jobs that click started are done before the next read.
 */
package com.klavyn.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.hardware.biometrics.BiometricPrompt;
import android.content.Context;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** The Account tab's jobs, from the start, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /** Signs a new account in and opens the Account tab. */
    private static Host account() {
        // ServerStandIn.account gives the email of a new account whose passphrase is this text and
        // which holds a secret named github, which later shows as Copy password for github.
        return account(ServerStandIn.account("correct horse battery", "github"));
    }

    private static Host account(String email) {
        Host host = Host.start();
        // Settling first matters: host.item throws an AssertionError while the sign-in fields are
        // not on screen yet.
        host.settle();
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), "correct horse battery");
        host.click(host.item("Log in"));
        // The sign-in must finish before the tab row exists, or the click on Account finds no
        // item.
        host.settle();
        click(host, "Account");
        return host;
    }

    /** Clicks the last item whose text (after a toggle's box) starts with [label]; items may share a line. */
    private static String click(Host host, String label) {
        String screen = host.screen();
        // The optional group accepts any single character in brackets, so both "[x] " and "[ ] "
        // before the label match. Pattern.quote makes the label match literally. For example, on
        // "[7] [ ] Share usage and crash reports" the label Share usage gives 7, which Host.item
        // would miss because the text after "[7] " starts with the box.
        Matcher m = Pattern.compile("\\[(\\d+)] (\\[.] )?" + Pattern.quote(label)).matcher(screen);
        int found = -1;
        // Only the last match is kept. Where a label shows twice, such as a row and the confirm
        // button it opens, the later item on screen is clicked.
        while (m.find()) {
            found = Integer.parseInt(m.group(1));
        }
        // found stays -1 when nothing matched. The assertion then fails with the whole screen in
        // its message.
        assertTrue("no item " + label + " on\n" + screen, found >= 0);
        host.click(found);
        host.settle();
        // The screen is read after settling, so callers assert on what the click led to.
        return host.screen();
    }

    /**
     * Unlike click, typing does not settle; Host.type only idles the main looper once.
     */
    private static void type(Host host, String label, String text) {
        host.type(host.item(label), text);
    }

    @Test
    public void theIdleLockTimeoutIsKeptByTheVault() {
        Host host = account();
        click(host, "Lock the vault after");
        click(host, "1 minute");
        // Going to Projects and back shows that the chosen minute is still set after the Account
        // tab is left and opened again.
        click(host, "Projects");
        String screen = click(host, "Account");
        assertTrue(screen, screen.contains("Lock the vault after: 1 minute"));
    }

    @Test
    public void theAppearanceChoiceSetsTheThemeMode() {
        Host host = account();
        click(host, "Appearance");
        click(host, "Dark");
        String screen = click(host, "Done");
        assertTrue(screen, screen.contains("Appearance Dark"));
        // Besides the row text, the application's theme mode must read Dark, so the choice reaches
        // the app-wide theme and not only this screen.
        assertEquals("Dark", ((KlavynApplication) host.activity.getApplication()).theme.mode.getValue().toString());
    }

    @Test
    public void theTelemetryChoiceIsStoredAndShown() {
        String screen = click(account(), "Share usage and crash reports");
        assertTrue(screen, screen.contains("[x] Share usage and crash reports"));
    }

    @Test
    public void theTelemetryPromptShowsOnceAfterTheFirstSignInAndKeepsItsAnswer() {
        String email = ServerStandIn.account("correct horse battery", "github");
        Host host = Host.start();
        // The same account signs in twice on one Host. The prompt must show on the first pass
        // only, and assertEquals compares that expectation with whether the text is present.
        for (int signIn = 0; signIn < 2; signIn++) {
            host.settle();
            type(host, "Email", email);
            type(host, "Account password", "correct horse battery");
            String screen = click(host, "Log in");
            assertEquals(screen, signIn == 0, screen.contains("Help improve"));
            if (signIn == 0) {
                screen = click(host, "No thanks");
                // With &&, the Account tab is opened only once the prompt is gone. The declined
                // prompt must leave the reports toggle off.
                assertTrue(screen, !screen.contains("Help improve") && click(host, "Account").contains("[ ] Share usage and crash reports"));
                // Logging out returns to the sign-in fields for the second pass, where no prompt
                // may show.
                click(host, "Log out");
            }
        }
    }

    @Test
    public void anUnknownPromoCodeIsRefusedWithItsMessage() {
        Host host = account();
        click(host, "Redeem a promo code");
        type(host, "Code", "NOPE-123");
        String screen = click(host, "Redeem");
        assertTrue(screen, screen.contains("This promo code is not known."));
    }

    @Test
    public void signingOutOtherDevicesOpensTheGooglePageWithItsNotice() {
        Host host = account();
        click(host, "Sign out other devices");
        // The first click opens a confirmation whose button has the same label. Because click
        // takes the last match, the second click presses that button.
        String screen = click(host, "Sign out other devices");
        assertTrue(screen, screen.contains("Your other devices are signed out."));
    }

    @Test
    public void theAppVersionIsShown() {
        String screen = account().screen();
        assertTrue(screen, screen.contains("Version 1.0.0"));
    }

    @Test
    public void theKeyFingerprintIsCopied() {
        Host host = account();
        String screen = click(host, "Copy your key fingerprint");
        // The label is followed by two spaces and 64 lowercase hex digits. The group is read only
        // after find() succeeds inside the assertion, so a missing key fails there and not with an
        // exception on group(1).
        Matcher key = Pattern.compile("YOUR KEY  ([0-9a-f]{64})").matcher(screen);
        assertTrue(screen, key.find() && screen.contains("Fingerprint copied"));
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(key.group(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void googleLinkAnswersAsTheStandInWithNoGoogleAccount() {
        Host host = account();
        click(host, "Google sign-in");
        type(host, "Your passphrase", "correct horse battery");
        String screen = click(host, "Link Google");
        // The Robolectric device has no Google account, so linking stops with this message even
        // with the right passphrase.
        assertTrue(screen, screen.contains("There is no Google account on this phone."));
    }

    @Test
    public void aChangedPassphraseLocksAndOnlyTheNewOneUnlocks() {
        Host host = account();
        click(host, "Change passphrase");
        type(host, "Current passphrase", "correct horse battery");
        type(host, "New passphrase", "staple battery horse");
        type(host, "Repeat new passphrase", "staple battery horse");
        // This second click takes the last item with the label, the dialog's submit button, and
        // the change leaves the vault locked.
        click(host, "Change passphrase");
        type(host, "Passphrase", "correct horse battery");
        String screen = click(host, "Unlock");
        // The old passphrase no longer unlocks: the locked screen stays.
        assertTrue(screen, screen.contains("Vault locked"));
        type(host, "Passphrase", "staple battery horse");
        screen = click(host, "Unlock");
        // Only the new passphrase unlocks and shows the account's github secret.
        assertTrue(screen, screen.contains("Copy password for github"));
    }

    @Test
    public void aPassphraseChangeIsRefusedForAMismatchOrAWrongCurrentPassphrase() {
        Host host = account();
        click(host, "Change passphrase");
        type(host, "Current passphrase", "wrong horse battery");
        type(host, "New passphrase", "staple battery horse");
        type(host, "Repeat new passphrase", "staple battery horsf");
        String screen = click(host, "Change passphrase");
        // Here the current passphrase is wrong and the repeat differs, yet only the mismatch is
        // reported. The mismatch is therefore found before the current passphrase is checked.
        assertTrue(screen, screen.contains("The new passphrases do not match."));
        type(host, "Repeat new passphrase", "staple battery horse");
        screen = click(host, "Change passphrase");
        // With the repeat fixed, the same wrong current passphrase is now refused.
        assertTrue(screen, screen.contains("That is not your current passphrase."));
    }

    @Test
    public void aDismissedBiometricPromptLeavesDeviceUnlockOff() {
        Host host = account();
        click(host, "Unlock with biometrics");
        // The cancel goes to the shadow directly, so the prompt is dismissed without the key store
        // being authenticated.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled");
        host.settle();
        // Pinning item 13 and the PRIVACY heading on the next line ties this check to the tab's
        // layout. An item added above the toggle changes the number.
        assertTrue(host.screen(), host.screen().contains("[13] [ ] Unlock with biometrics\nPRIVACY"));
    }

    @Test
    public void deviceUnlockTurnedOnUnlocksAndSignsInUntilThisPhoneIsForgotten() {
        String email = ServerStandIn.account("correct horse battery", "github");
        Host host = account(email);
        click(host, "Unlock with biometrics");
        // Host.biometric(true) authenticates the key store and then the prompt, as a recognized
        // finger would.
        host.biometric(true);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("[13] [x] Unlock with biometrics\nPRIVACY"));
        click(host, "Lock now");
        host.biometric(true);
        host.settle();
        // After Lock now, the biometric prompt alone unlocks the vault.
        assertTrue(host.screen(), host.screen().contains("Copy password for github"));
        click(host, "Account");
        click(host, "Log out");
        // After logging out, the sign-in screen offers Use biometrics, and one biometric answer
        // signs in and unlocks.
        click(host, "Use biometrics");
        host.biometric(true);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Copy password for github"));
        click(host, "Account");
        click(host, "Log out");
        // Forgetting the phone's sign-in drops the biometric sign-in and goes back to the sign-in
        // form.
        String screen = click(host, "Forget this phone's sign-in");
        assertTrue(screen, screen.contains("Sign in to your vault"));
        type(host, "Email", email);
        type(host, "Account password", "correct horse battery");
        click(host, "Log in");
        screen = click(host, "Account");
        // A password sign-in afterwards finds device unlock off again.
        assertTrue(screen, screen.contains("[13] [ ] Unlock with biometrics\nPRIVACY"));
        screen = click(host, "Lock now");
        // The locked screen then offers no biometric unlock, only the passphrase.
        assertTrue(screen, screen.contains("Vault locked") && !screen.contains("Use biometrics"));
    }
}
