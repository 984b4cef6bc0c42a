/*
 * Ties coroutine work for a view to its parent scope, whose context it reuses, and collects
 * updates from a source.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope as ResumeCanceller

class ViewScope(
    val view: View,
    val viewModelScope: ViewHost,
    val parentScope: CoroutineScope,
) : CoroutineScope {
    val pendingJob: AtomicReference<Any?> = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext get() = parentScope.coroutineContext

    suspend fun collectUpdates(source: UpdateSource) {
        val onUpdate = ScrimIntensity(2, source, this)
        val onRest = ScrimIntensityRest(this, null, 4)

        // Both handlers and the session block share pendingJob. coroutineScope makes this call
        // return only after every child it starts has finished.
        ResumeCanceller(SessionBlock(onUpdate, pendingJob, onRest, null, 15))
    }
}
