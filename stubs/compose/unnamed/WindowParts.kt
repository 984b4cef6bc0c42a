/*
 * Stand-in for the window side of Jetpack Compose ui and androidx: a Dialog's window (its own
 * composition, shown on the host ComposeView's screen over the content until dismissed), the
 * LifecycleOwner that LocalLifecycleOwner gives (the hosting activity's lifecycle), and the
 * activity result launcher that rememberLauncherForActivityResult remembers (answered by the
 * host's pick and save commands).
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import java.util.UUID

/** DialogProperties. */
class DialogOptions(
    @JvmField val dismissOnBackPress: Boolean = true,
    @JvmField val dismissOnClickOutside: Boolean = true,
    @JvmField val usePlatformDefaultWidth: Boolean = true
)

/**
 * DialogLayout: the content of a dialog window, composed in its own composition that sees the
 * locals of the place that opened it.
 */
class DialogLayout(private val window: DialogWindow) {
    @JvmField val content: MutableState<Any?> = MutableState(null)
    @JvmField var createOnAttach = false
    private var parent: Any? = null
    internal var composition: Composition? = null

    fun setParentCompositionContext(parent: Any?) {
        this.parent = parent
    }

    fun ensureComposition() {
        if (composition != null) {
            return
        }
        val locals = (parent as? ChildContext)?.locals() ?: window.host.rootLocals()
        composition = Composition(locals) { composer: Any?, _: Any? ->
            (content.value as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
        window.host.showDialog(window)
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
        window.host.hideDialog(window)
    }
}

/** DialogWrapper: a dialog's window over the host view; back dismisses it when its options allow. */
class DialogWindow(
    @JvmField var onDismiss: () -> Any?,
    @JvmField var options: DialogOptions,
    view: View,
    @JvmField var layoutDirection: Any?,
    density: Any?,
    @JvmField val dialogId: UUID
) {
    @JvmField val host = view as ComposeView
    @JvmField val layout = DialogLayout(this)

    /** Back, when the options let it dismiss the dialog. */
    fun back(): Boolean {
        if (options.dismissOnBackPress) {
            onDismiss()
        }
        return true
    }

    fun composition(): Composition? = layout.composition

    fun updateParameters(onDismiss: () -> Any?, options: DialogOptions, layoutDirection: Any?) {
        this.onDismiss = onDismiss
        this.options = options
        this.layoutDirection = layoutDirection
    }

    fun dismiss() {
        host.hideDialog(this)
    }

    fun disposeComposition() {
        layout.disposeComposition()
    }
}

/** Lifecycle: the hosting activity's state, and observers told of each of its events. */
class LifecycleHandle internal constructor(private val activity: Activity) : Application.ActivityLifecycleCallbacks {
    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    enum class Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY }

    /** LifecycleEventObserver. */
    fun interface Observer {
        fun onStateChanged(owner: OwnerHandle, event: Event)
    }

    internal lateinit var owner: OwnerHandle
    private val observers = ArrayList<Observer>()

    var currentState: State = State.INITIALIZED
        private set

    /** The current state, as the watcher reads it. */
    val h: State get() = currentState

    init {
        activity.registerActivityLifecycleCallbacks(this)
        currentState = if (activity.isDestroyed) State.DESTROYED else State.CREATED
    }

    /** An observer added is told the events up to the current state at once, as LifecycleRegistry does. */
    fun addObserver(observer: Observer) {
        observers.add(observer)
        for ((state, event) in listOf(State.CREATED to Event.ON_CREATE, State.STARTED to Event.ON_START, State.RESUMED to Event.ON_RESUME)) {
            if (currentState >= state && observers.contains(observer)) {
                observer.onStateChanged(owner, event)
            }
        }
    }

    fun a(observer: Observer) = addObserver(observer)

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    private fun moveTo(state: State, event: Event) {
        currentState = state
        for (observer in ArrayList(observers)) {
            observer.onStateChanged(owner, event)
        }
    }

    override fun onActivityCreated(a: Activity, saved: Bundle?) {}

    override fun onActivityStarted(a: Activity) = moveTo(State.STARTED, Event.ON_START)

    override fun onActivityResumed(a: Activity) = moveTo(State.RESUMED, Event.ON_RESUME)

    override fun onActivityPaused(a: Activity) = moveTo(State.STARTED, Event.ON_PAUSE)

    override fun onActivityStopped(a: Activity) = moveTo(State.CREATED, Event.ON_STOP)

    override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}

    override fun onActivityDestroyed(a: Activity) {
        moveTo(State.DESTROYED, Event.ON_DESTROY)
        activity.unregisterActivityLifecycleCallbacks(this)
    }
}

/** LifecycleOwner: what LocalLifecycleOwner gives, the activity hosting the composition. */
class OwnerHandle(activity: Activity) {
    private val lifecycle = LifecycleHandle(activity).also { it.owner = this }

    fun lifecycle(): LifecycleHandle = lifecycle
}

/** LocalLifecycleOwner, under the files' holder name. */
object OwnerLocals {
    @JvmField val owner: CompositionLocal = CompositionLocals.LocalLifecycleOwner
}

/**
 * An activity result launcher (rememberLauncherForActivityResult): launch builds its contract's
 * intent and waits as the host's pending request until the device answers it, with a file for a
 * pick (OpenDocument, PickVisualMedia) or a place for a save (CreateDocument); the contract
 * parses the answer and onResult gets it.
 */
class ResultLauncher(@JvmField val contract: Any, @JvmField var onResult: (Any?) -> Any?, private val host: ComposeView) : SheetIntent {
    /** The intent the last launch asked for. */
    @JvmField var intent: Intent? = null

    override fun launch(input: Any?) {
        val contract = contract as ResultContract
        intent = contract.createIntent(host.context as com.klavyn.app.MainActivity, input)
        host.pendingRequest = this
    }

    /** Whether the request is a save (CreateDocument): answered by save, not pick. */
    fun isSave(): Boolean = intent?.action == Intent.ACTION_CREATE_DOCUMENT

    /** The device's answer: the chosen file, or null when the request was cancelled. */
    fun answer(uri: Uri?) {
        val contract = contract as ResultContract
        val data = if (uri == null) null else Intent().setData(uri)
        onResult(contract.parseResult(data, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK))
    }
}
