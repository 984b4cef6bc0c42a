package com.klavyn.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing a secret by invitation between two accounts on the server stand-in, each signing in on one app. */
@RunWith(RobolectricTestRunner.class)
public class SharingTest {
    private static final String PASSPHRASE = "correct horse battery";
    /**
     * JUnit makes a new instance for each test, so each test gets two new accounts and a newly
     * started app.
     */
    private final String a = ServerStandIn.account(PASSPHRASE, "github");
    private final String b = ServerStandIn.account(PASSPHRASE, "gitlab");
    private final Host host = Host.start();

    /** Clicks the last item labelled [label], also where several items share a line, and waits. */
    private void click(String label) {
        // Group 1 is the item's bracketed number, and the optional group lets a checkbox mark such
        // as "[x] " sit before the label. The loop keeps the last match, so with two "Delete"
        // items the later one is clicked. If nothing matches, found stays -1 and that value is
        // what host.click gets.
        Matcher m = Pattern.compile("\\[(\\d+)] (\\[.] )?" + Pattern.quote(label)).matcher(host.screen());
        int found = -1;
        while (m.find()) {
            found = Integer.parseInt(m.group(1));
        }
        host.click(found);
        host.settle();
    }

    /** Logs out whoever is signed in, then signs [email] in. */
    private void signIn(String email) {
        // The sign-in form's heading shows that nobody is signed in. Otherwise the current user is
        // first logged out through the Account tab.
        if (!host.screen().contains("Sign in to your vault")) {
            click("Account");
            click("Log out");
        }
        host.type(host.item("Email"), email);
        host.type(host.item("Account password"), PASSPHRASE);
        click("Log in");
    }

    /** A invites B to github from its detail, through the key check; the screen after. */
    private String invite() {
        signIn(a);
        click("G github");
        click("Invite people");
        host.type(host.item("Email addresses"), b);
        click("Continue");
        String keys = host.screen();
        // The key check page must list b with a found key before Invite is pressed.
        assertTrue(keys, keys.contains("Check their keys") && keys.contains(b + "\nKey found\n"));
        click("Invite");
        return host.screen();
    }

    /** B answers its one invitation; the vault list after. */
    private String answer(String button) {
        signIn(b);
        // b's account is new, so the invitation sent by invite is the only one and the banner
        // reads "1 invitation waiting".
        click("1 invitation waiting");
        click(button);
        String screen = host.screen();
        assertTrue(screen, screen.contains("No invitations"));
        // Back leaves the emptied invitations page, and the vault list behind it is returned.
        host.back();
        return host.screen();
    }

    @Test
    public void theInviteeAcceptsAndReadsTheSecret() {
        String owner = invite();
        assertTrue(owner, owner.contains(b + "\nInvite pending\n"));
        String vault = answer("Accept");
        // The accepted secret appears under a "Shared with me" group with a count of 1, naming a
        // as the one who shared it.
        assertTrue(vault, vault.contains("Shared with me  1\n[8] G github Shared by " + a));
        click("G github");
        click("Show Password");
        assertTrue(host.screen(), host.screen().contains("pw-github"));
    }

    @Test
    public void aRefusedInviteeStaysListedWithWhy() {
        String c = ServerStandIn.account(PASSPHRASE, "bitbucket");
        signIn(a);
        click("G github");
        click("Invite people");
        host.type(host.item("Email addresses"), b + " " + c);
        click("Continue");
        // c's key changes after Continue has checked it but before Invite is pressed. The dialog
        // therefore reports the change and says c was not invited, and b's "Key found" line is no
        // longer in it.
        ServerStandIn.changeKey(c);
        click("Invite");
        String dialog = host.screen();
        assertTrue(dialog, dialog.contains(c + "\nThis person's key has changed.\n") && dialog.contains(c + " was not invited."));
        assertFalse(dialog, dialog.contains(b + "\nKey found"));
    }

    @Test
    public void aChangedKeyIsInvitedWithItsRetypedFingerprint() {
        invite();
        String fingerprint = ServerStandIn.changeKey(b);
        // Cancelling the pending invite first lets b be invited again under the new key.
        click("Options for " + b);
        click("Cancel invite");
        click("Invite people");
        host.type(host.item("Email addresses"), b);
        click("Continue");
        // A fingerprint with its first character replaced by 0 leaves the confirm button disabled.
        // Typing the exact fingerprint then enables it.
        host.type(host.item("New fingerprint for " + b), "0" + fingerprint.substring(1));
        assertTrue(host.screen(), host.screen().contains("Invite with confirmed keys (disabled)"));
        host.type(host.item("New fingerprint for " + b), fingerprint);
        click("Invite with confirmed keys");
        assertTrue(host.screen(), host.screen().contains(b + "\nInvite pending\n"));
    }

    @Test
    public void aDeclinedInvitationSharesNothing() {
        invite();
        String vault = answer("Decline");
        assertFalse(vault, vault.contains("G github"));
    }

    @Test
    public void aCancelledInviteIsWithdrawn() {
        invite();
        click("Options for " + b);
        // Back closes the options menu without acting: the Options item stays and Cancel invite is
        // gone.
        host.back();
        String page = host.screen();
        assertTrue(page, page.contains("Options for " + b) && !page.contains("Cancel invite"));
        click("Options for " + b);
        click("Cancel invite");
        assertFalse(host.screen(), host.screen().contains("Invite pending"));
        signIn(b);
        assertFalse(host.screen(), host.screen().contains("invitation waiting"));
    }

    @Test
    public void revokedAccessLeavesTheMembersVault() {
        invite();
        answer("Accept");
        signIn(a);
        click("G github");
        click("Options for " + b);
        // Revoke access opens a confirmation, and its Revoke button removes b from the secret's
        // access list.
        click("Revoke access");
        click("Revoke");
        assertFalse(host.screen(), host.screen().contains("Options for " + b));
        signIn(b);
        assertFalse(host.screen(), host.screen().contains("github"));
    }
}
