/*
 * Runs as a suspend block that takes the route's list state and mutates it at Default priority,
 * handing the index to the continuation that does the work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.LazyListSemantics as ScreenModel
import unnamed.MutatePriority as PrimaryColors
import unnamed.mutatePriorities as PrimaryColors

class DispatchCoroutine(
    private val route: ScreenModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val listState = route.state.listState

        listState.mutate(PrimaryColors.Default, SecretVaultContinuation(listState, index, null))
    }
}
