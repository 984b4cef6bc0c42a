package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import uniffi.klavyn_ffi.DeviceUnlock

/**
 * Waits until [appTopicLifecycle] is resumed, then calls [onPrompt] if the device unlock is
 * ready and biometrics are available. Does nothing unless [biometricAvailable] is set and
 * [promptedThisCycle] is not.
 */
internal suspend fun watchDeviceUnlock(
    biometricAvailable: Boolean,
    promptedThisCycle: Boolean,
    appTopicLifecycle: xv0,
    vaultViewModel: VaultViewModel,
    onPrompt: ClickAction,
) {

    // Biometrics must be available and the prompt not already shown this cycle.
    val shouldPrompt = biometricAvailable && !promptedThisCycle
    if (!shouldPrompt) return

    y30.a
    val dispatcher = vz0.a.k
    val dispatchNeeded = dispatcher.g(coroutineContext)
    var resumed = false
    // Without a dispatch the lifecycle state can be read directly: a destroyed lifecycle throws
    // instead of waiting forever, and an already-resumed one skips suspension.
    if (!dispatchNeeded) {
        if (appTopicLifecycle.h == mv0.DESTROYED) {
            throw pq(null, 1)
        }
        resumed = appTopicLifecycle.h >= mv0.RESUMED
    }
    if (!resumed) {
        // Suspend until the observer sees the lifecycle resumed; the observer is registered
        // through the dispatcher when the current context needs a dispatch.
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val cancellable = mp(1, xv.D(continuation))
            cancellable.r()
            val observer = c10(appTopicLifecycle, cancellable, vi(2))
            if (dispatchNeeded) {
                dispatcher.f(h90.f, tk2(appTopicLifecycle, observer, 0))
            } else {
                appTopicLifecycle.a(observer)
            }
            cancellable.t(c50(dispatcher, appTopicLifecycle, observer, 1))
            cancellable.p()
        }
    }
    // Both flows are read again after resuming, since either may have changed while waiting.
    if (vaultViewModel.biometricUnlockFlow.value ==
        DeviceUnlock.READY &&
        vaultViewModel.biometricAvailableFlow.value == true
    ) {
        onPrompt.invoke()
    }
}
