package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchCoroutine(
    private val route: ScreenModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val listState = route.state.listState

        // Mutates the shared list state at Default priority for index.
        listState.mutate(PrimaryColors.Default, SecretVaultContinuation(listState, index, null))
    }
}
