/*
 * Starts the program on a fresh data directory and checks, by identity with assertSame, that the
 * session's user value is the SignedOut object.
 */
package com.klavyn.app;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SignedOut;

@RunWith(RobolectricTestRunner.class)
public class KlavynApplicationTest {
    @Test
    public void startsSignedOutOnTheVaultOfAFreshDataDir() {
        Host host = Host.start();
        KlavynApplication app = (KlavynApplication) host.activity.getApplication();
        // A vault that could not be opened would start Broken.
        assertSame(SignedOut.INSTANCE, app.session.getUser().getValue());
    }
}
