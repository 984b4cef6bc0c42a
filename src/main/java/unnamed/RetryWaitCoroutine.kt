/*
 * Serves as one suspend block for two jobs, picked by kind. Kind 0 sets a drag target on an anchor
 * state, then runs restartOnChange with an anchor lambda and a drag lambda. Kind 1 waits on
 * pending input for at most 1500 ms.
 */
package unnamed

import kotlinx.coroutines.withTimeout
import unnamed.MutatePriority as PrimaryColors
import unnamed.mutatePriorities as PrimaryColors
import unnamed.TooltipState as ResultStateUpdater

class RetryWaitCoroutine(
    private val subject: Any?,
    private val argument: Any?,
    private val option: Any?,
    private val kind: Int,
) : suspend () -> Any {
    override suspend operator fun invoke(): Any =
        when (kind) {
            0 -> {
                val state = subject as AnchorState
                state.setDragTarget(argument)
                restartOnChange(AnchorLambda(state, 3), DragLambda(option as DragBlock, state, null, 4))
                Unit
            }
            else -> {
                val priority = option as PrimaryColors
                val input = argument as PendingInput
                val updater = subject as ResultStateUpdater
                try {
                    withTimeout(1500L, SecretVaultContinuation(input, null, 13))
                } finally {
                    if (priority != PrimaryColors.PreventUserInput) {
                        updater.release()
                    }
                }
                Unit
            }
        }
}
