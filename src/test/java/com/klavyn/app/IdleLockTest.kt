package com.klavyn.app

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import uniffi.klavyn_ffi.LockSettings

/** The idle lock shows the locked screen at the next idle check, without the user doing anything. */
@RunWith(RobolectricTestRunner::class)
class IdleLockTest {
    @Test
    fun theVaultLocksOnTheScreenOnceIdleForItsTimeout() {
        val email = ServerStandIn.account("correct horse battery", "github")
        val host = Host.start()
        host.settle()
        host.type(host.item("Email"), email)
        host.type(host.item("Account password"), "correct horse battery")
        host.click(host.item("Log in"))
        host.settle()
        // The shortest preset is a minute: the test sets one second.
        (host.activity.application as KlavynApplication).session.vault!!.setLockSettings(LockSettings(1uL, false))
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertTrue(host.screen(), host.screen().contains("Vault locked"))
    }
}
