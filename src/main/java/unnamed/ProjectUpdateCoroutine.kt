/*
 * Runs one of two project updates chosen by kind: kind 0 sends the text input as vault operation
 * 1, while any other kind reads bytes from the uri and sends them as operation 2. After the
 * repository call, each path resets one flag state, then writes an error message into a state or
 * shows a snackbar.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import unnamed.VaultResult as ImportState

class ProjectUpdateCoroutine(
    private val kind: Int,
    private val repository: ProjectIconRepository,
    private val snackbar: MessageHost,
    private val projectId: Long,
    private val input: String?,
    private val busy: MutableState<Any?>,
    private val pending: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val resolver: ContentResolver?,
    private val uri: Uri?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            val result = repository.requireVault(
                VaultOp(projectId, input, null, 1),
            )
            busy.value = false
            when (result) {
                is ImportState.Err -> resultState.value = errorMessage(result.message)
                // Idle leaves everything as it is apart from the busy reset above.
                ImportState.Idle -> Unit
                is ImportState.Done -> {
                    pending.value = null
                    snackbar.show("Project renamed")
                }
            }
        } else {
            // This path needs both resolver and uri set, since a null for either throws here.
            val bytes = AppScreens.readFileBytes(resolver!!, uri!!)
            if (bytes == null) {
                // An unreadable picture stops the call before the repository is reached.
                busy.value = "That picture could not be opened. Choose it again, or choose another."
                pending.value = false
                return
            }
            val result = repository.requireVault(
                VaultOp(projectId, bytes, null, 2),
            )
            pending.value = false
            when (result) {
                is ImportState.Err -> busy.value = errorMessage(result.message)
                ImportState.Idle -> Unit
                is ImportState.Done -> snackbar.show("Picture set")
            }
        }
    }
}
