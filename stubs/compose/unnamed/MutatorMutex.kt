/*
 * Stand-in for Compose foundation's MutatorMutex and MutatePriority: one mutation of a scroll or
 * drag state at a time; a new one cancels the running one unless that has a higher priority.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    private val mutex = Mutex()
    private var running: Job? = null
    private var runningPriority = MutatePriority.Default

    suspend fun <R> mutate(priority: MutatePriority = MutatePriority.Default, block: suspend () -> R): R = coroutineScope {
        val job = coroutineContext[Job]!!
        synchronized(this@MutatorMutex) {
            val other = running
            if (other != null && other.isActive) {
                if (priority < runningPriority) throw CancellationException("Current mutation had a higher priority")
                other.cancel(CancellationException("Mutation interrupted"))
            }
            running = job
            runningPriority = priority
        }
        try {
            mutex.withLock { block() }
        } finally {
            synchronized(this@MutatorMutex) {
                if (running === job) running = null
            }
        }
    }
}

/** The priorities as a value, for files where a same-named value of this package would hide the enum. */
val mutatePriorities = MutatePriorityValues

object MutatePriorityValues {
    @JvmField val Default = MutatePriority.Default
    @JvmField val UserInput = MutatePriority.UserInput
    @JvmField val PreventUserInput = MutatePriority.PreventUserInput
}
