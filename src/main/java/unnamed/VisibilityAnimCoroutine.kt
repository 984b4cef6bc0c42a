package unnamed

internal suspend fun applyVaultVisibility(viewModel: VaultViewModel, event: Any, enabled: Boolean) {
    // Only a locked-device event acts. It clears launch state and refreshes the session, and it
    // locks the vault only if enabled.
    if (event is DeviceStateLocked) {
        viewModel.launchState.value = null
        viewModel.refreshSessionInfo()
        if (enabled) {
            viewModel.lockVault()
        }
    }
}

/** Animates [alpha] to 1f when [target] is set and to 0.8f otherwise, using [spec]. */
internal suspend fun animateVisibility(
    alpha: uc,
    target: Boolean,
    spec: l12,
) {
    uc.a(
        alpha,
        if (target) 1.0f else 0.8f,
        spec,
        12,
    )
}
