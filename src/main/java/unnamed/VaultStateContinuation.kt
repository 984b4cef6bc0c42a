/*
 * Runs one of three repository actions chosen by kind: 0 always loads, 1 loads only when the error
 * flow's current value is null, and any other kind refreshes.
 */
package unnamed

import unnamed.ProjectIconRepository as VaultViewModel

class VaultStateContinuation(
    private val kind: Int,
    private val store: VaultViewModel,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> store.load()

            1 -> {
                val flow = store.errorFlow
                val error = flow.value
                // Loads only while the state is still empty.
                if (error == null) {
                    store.load()
                }
            }

            else -> store.refresh()
        }
    }
}
