package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The toaster: short messages about what just happened ("Project renamed"), shown one at a time
 * by the host on screen, oldest first. The host shows [current] and calls [dismiss] when its time
 * is up.
 */
class MessageHost {
    private val queue = ArrayDeque<String>()
    private val currentState = MutableStateFlow<String?>(null)

    val current: StateFlow<String?> = currentState.asStateFlow()

    fun show(text: String) = showMessage(text)

    @Synchronized
    fun showMessage(text: String) {
        queue.addLast(text)
        currentState.value = queue.first()
    }

    /** Drops the message shown, so the next one shows; true when the next is the same text (its state does not change). */
    @Synchronized
    fun dismiss(): Boolean {
        val shown = queue.removeFirstOrNull()
        currentState.value = queue.firstOrNull()
        return shown != null && shown == currentState.value
    }

    companion object {
        /** showMessage as called with its defaults (mask 6: the optional arguments left out). */
        @JvmStatic
        fun showMessage(host: MessageHost, text: String, mask: Int) = host.showMessage(text)
    }
}

typealias Toaster = MessageHost
typealias SessionModel = MessageHost
typealias Notifier = MessageHost
