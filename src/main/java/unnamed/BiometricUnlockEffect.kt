package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The locked screen's biometric prompt offered by itself once a launch, when the screen shows. */
class BiometricUnlockEffect(
    val biometricReady: Boolean,
    val autoPrompt: Boolean,
    val lifecycle: xv0,
    val session: VaultViewModel,
    val onPrompt: () -> Any?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        watchDeviceUnlock(biometricReady, !autoPrompt, lifecycle, session, onPrompt)
}
