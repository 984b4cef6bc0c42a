package com.klavyn.app

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import uniffi.klavyn_ffi.CrashKind
import uniffi.klavyn_ffi.Vault
import uniffi.klavyn_ffi.VaultException
import uniffi.klavyn_ffi.uiConstants
import unnamed.AppActionSink
import unnamed.Broken
import unnamed.DeviceKeyStore
import unnamed.DeviceStateLocked
import unnamed.ServerRequest
import unnamed.ServerSource
import unnamed.Session
import unnamed.SettingsAppearance
import unnamed.VaultError
import unnamed.VaultViewModel
import unnamed.applyVaultVisibility

/**
 * The app's process: it opens the vault in the app's files, and holds the session and the theme
 * that MainActivity composes. When the vault cannot be opened the session starts Broken, which
 * shows why.
 */
class KlavynApplication : Application() {
    lateinit var session: Session
    lateinit var theme: SettingsAppearance

    override fun onCreate() {
        super.onCreate()
        val sink = AppActionSink(this)
        val keyStore = DeviceKeyStore(this)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        theme = SettingsAppearance(getSharedPreferences("klavyn", MODE_PRIVATE))
        session = try {
            val vault = Vault(File(filesDir, "vault").path, sink)
            recordCrashes(vault)
            VaultViewModel(vault, uiConstants(), scope, ServerSource(ServerRequest.LaunchCapabilities), vault.startupWarnings(), keyStore, sink)
        } catch (e: VaultException.Failed) {
            broken(keyStore, scope, sink, VaultError(e).describe())
        } catch (e: VaultException.Io) {
            broken(keyStore, scope, sink, "The vault's files could not be opened: " + e.reason)
        } catch (e: Exception) {
            broken(keyStore, scope, sink, e.toString())
        } catch (e: LinkageError) {
            // The core's library is missing or does not match.
            broken(keyStore, scope, sink, e.toString())
        }
        registerActivityLifecycleCallbacks(ForegroundWatcher(session))
        registerReceiver(ScreenOffWatcher(session), IntentFilter(Intent.ACTION_SCREEN_OFF), RECEIVER_NOT_EXPORTED)
    }

    private fun broken(keyStore: DeviceKeyStore, scope: CoroutineScope, sink: AppActionSink, reason: String): Session {
        Log.e("klavyn", "could not open the vault: $reason")
        return VaultViewModel(null, null, scope, null, Broken(reason), emptyList(), keyStore, sink) { Log.w("klavyn", it) }
    }

    /** A crash is recorded in the vault (for the user's crash reports), then handled as before. */
    private fun recordCrashes(vault: Vault) {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            try {
                vault.recordCrash(CrashKind.KOTLIN, error.stackTraceToString().lines())
            } catch (e: Throwable) {
                Log.w("klavyn", "could not record a crash: $e")
            }
            previous?.uncaughtException(thread, error)
        }
    }

    /**
     * The phone locking while the app is open: the vault locks too when the user chose to lock on
     * leaving the app, even over a system sheet the app opened.
     */
    private class ScreenOffWatcher(private val session: Session) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val vault = session.vault ?: return
            session.scope.launch { applyVaultVisibility(session, DeviceStateLocked, vault.lockSettings().lockOnBlur) }
        }
    }

    /** Tells the session when the app leaves the screen (no activity started) and comes back. */
    private class ForegroundWatcher(private val session: Session) : ActivityLifecycleCallbacks {
        private var started = 0
        private var wasBackgrounded = false

        override fun onActivityStarted(activity: Activity) {
            started++
            if (started == 1 && wasBackgrounded) {
                wasBackgrounded = false
                session.appResumed()
            }
        }

        override fun onActivityStopped(activity: Activity) {
            started--
            if (started == 0 && !activity.isChangingConfigurations) {
                wasBackgrounded = true
                session.appBackgrounded()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }
}
