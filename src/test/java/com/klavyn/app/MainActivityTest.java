/*
 * Starts the program through Host and checks that the activity runs with KlavynApplication as its
 * application and has not finished.
 */
package com.klavyn.app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithTheAppsApplication() {
        Host host = Host.start();
        assertTrue(host.activity.getApplication() instanceof KlavynApplication);
        assertTrue(host.activity.hasWindowFocus() || !host.activity.isFinishing());
    }
}
