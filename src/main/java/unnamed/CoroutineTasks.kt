@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturnIgnoreTimeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.recoverResult
import kotlinx.coroutines.withContext

// The coroutine machinery of kotlin and kotlinx.coroutines under the names the code here gives it:
// launchTask, asyncTask and runWithContext in AppScreens build and start coroutines through these.

typealias Emitter = FlowCollector<Any?>

typealias StateHolder = MutableStateFlow<Any?>

typealias ContinuationFrame = Continuation<*>

internal typealias DispatchedFrame = DispatchedContinuation<*>

/** A launched coroutine (what launch starts): an uncaught failure goes to the context's handler. */
open class StandaloneTask(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Any?>(parentContext, true, active) {

    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }

    fun startWith(start: CoroutineStart, receiver: Any?, block: Action2) {
        start(start, receiver, block as suspend Any?.() -> Any?)
    }
}

/** A coroutine whose result is awaited (what async starts). */
class DeferredTask(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Any?>(parentContext, true, active) {

    suspend fun await(): Any? = awaitInternal()

    fun startWith(start: CoroutineStart, receiver: Any?, block: Action2) {
        start(start, receiver, block as suspend Any?.() -> Any?)
    }
}

/** The coroutine a block runs in when it keeps its caller's continuation (coroutineScope, withContext). */
fun ScopedTask(continuation: Continuation<Any?>, context: CoroutineContext): ScopeCoroutine<Any?> =
    ScopeCoroutine(context, continuation)

fun ScopedCoroutine(continuation: Continuation<Any?>, context: CoroutineContext): ScopeCoroutine<Any?> =
    ScopeCoroutine(context, continuation)

/**
 * The coroutine runWithContext starts on another dispatcher. decision is 0 while neither side has
 * decided, 1 once the caller suspended, 2 once the block completed first; runWithContext moves it
 * from 0 to 1 through stateOffset, a completion from 0 to 2 here, and a completion that finds 1
 * resumes the caller through its dispatcher.
 */
class DispatchedTask(continuation: Continuation<Any?>, context: CoroutineContext) :
    ScopeCoroutine<Any?>(context, continuation) {

    @Volatile
    @JvmField
    var decision = 0

    @Volatile
    private var completedState: Any? = null

    /** The state the coroutine completed in. */
    fun state(): Any? = completedState

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun afterResume(state: Any?) {
        completedState = state
        while (true) {
            if (decision == 1) {
                uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
                return
            }
            if (DECISION.compareAndSet(this, 0, 2)) return
        }
    }

    companion object {
        private val DECISION = AtomicIntegerFieldUpdater.newUpdater(DispatchedTask::class.java, "decision")

        @JvmField
        val stateOffset: Long = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedTask::class.java.getDeclaredField("decision"))
    }
}

/** The caller's continuation seen with another context while a block runs in it undispatched. */
class FrameContinuation(private val continuation: Continuation<Any?>, override val context: CoroutineContext) :
    Continuation<Any?>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame? get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<Any?>) = continuation.resumeWith(result)
}

object CoroutineOps {
    /** The scope's context plus context, with the default dispatcher when it has none. */
    @JvmStatic
    fun newContext(scope: CoroutineScope, context: CoroutineContext?): CoroutineContext =
        scope.newCoroutineContext(context ?: EmptyCoroutineContext)

    /** The result value a coroutine fails with. */
    @JvmStatic
    fun failureOf(cause: Throwable): Any = createFailure(cause)

    /** old plus context, as withContext joins them (copyable elements are copied). */
    @JvmStatic
    fun foldCopies(old: CoroutineContext, context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        old.newCoroutineContext(context)

    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}

object StartOps {
    /** Runs block at once on this thread; its result, or COROUTINE_SUSPENDED if it suspended. */
    @JvmStatic
    fun startUndispatched(coroutine: ScopeCoroutine<Any?>, alwaysRethrow: Boolean, receiver: Any?, block: Action2): Any? =
        if (alwaysRethrow) coroutine.startUndispatchedOrReturn(receiver, block as suspend Any?.() -> Any?)
        else coroutine.startUndispatchedOrReturnIgnoreTimeout(receiver, block as suspend Any?.() -> Any?)

    /** The Compose stand-in's member R8 merged here: a size in sp as a packed TextUnit. */
    @JvmStatic
    fun sp(value: Int): Long = Units.sp(value.toFloat())
}

object CoroutineLaunchers {
    @JvmStatic
    fun startUndispatched(coroutine: ScopeCoroutine<Any?>, alwaysRethrow: Boolean, receiver: Any?, block: Action2): Any? =
        StartOps.startUndispatched(coroutine, alwaysRethrow, receiver, block)
}

object TaskOps {
    /** block as a coroutine on receiver that hands its result to completion, not started. */
    @JvmStatic
    fun createTask(receiver: Any?, completion: Continuation<Any?>, block: Action2): Continuation<Any?> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    @JvmStatic
    fun invokeWrapped(block: Action2?, receiver: Any?, completion: Continuation<Any?>): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, completion)

    /** The Compose stand-in's ExtendedFloatingActionButton, R8 merged here. */
    @JvmStatic
    fun extendedFab(
        icon: ComposableBlock, label: ComposableBlock, onClick: Action0, modifier: UiModifier, expanded: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, elevation: Any?, composer: UiComposer, changed: Int
    ) = LayoutHelpers.FloatingButton(icon, label, onClick, modifier, expanded, shape, containerColor, contentColor, elevation, composer, changed)
}

object DispatchOps {
    /** Resumes continuation with value through its dispatcher, unless its job was cancelled. */
    @JvmStatic
    fun resumeCancellable(continuation: Continuation<Any?>, value: Any?) =
        continuation.resumeCancellableWith(Result.success(value))
}

object ResultOps {
    /** The exception of a failed result value, else null. */
    @JvmStatic
    fun exceptionOf(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull() ?: (result as? Result.Failure)?.exception
}

object CoroutineHelpers {
    /** Rethrows the exception a coroutine was resumed with, if any. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** The values block yields, as an iterator. */
    @JvmStatic
    fun sequenceIterator(block: Action2): Iterator<Any?> = iterator(block as suspend SequenceScope<Any?>.() -> Unit)
}

object CoroutineBuilders {
    /** Runs block in context and returns its result (withContext). */
    @JvmStatic
    suspend fun runIn(context: CoroutineContext, block: Action2): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** launch: bit 1 of defaults leaves out context, bit 2 starts at once. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Action2, defaults: Int): Job =
        scope.launch(
            if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit,
        )
}

object CoroutineLaunch {
    @JvmStatic
    fun start(scope: CoroutineScope, context: CoroutineContext?, block: Action2, defaults: Int): Job =
        CoroutineBuilders.launch(scope, context, block, defaults)
}

object StateHolders {
    @JvmStatic
    fun create(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)
}

/** fold with its arguments the other way round. */
fun CoroutineContext.foldWith(operation: Action2, initial: Any?): Any? =
    fold(initial, operation.asFunction())

fun CoroutineContext.combine(context: CoroutineContext): CoroutineContext = plus(context)

fun CoroutineContext.lookup(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)

fun Action2.call(first: Any?, second: Any?): Any? = invoke(first, second)

/** Cancels the previous transform of a flow when a newer value supersedes it. */
class SupersededException : java.util.concurrent.CancellationException("Child of the scoped flow was cancelled")

object EventChannels {
    /** A channel of the given capacity that suspends senders when full; bit 4 of defaults drops the handler. */
    @JvmStatic
    fun create(capacity: Int, defaults: Int, onUndeliveredElement: Action1?): kotlinx.coroutines.channels.Channel<Any?> =
        kotlinx.coroutines.channels.Channel(
            capacity,
            kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
            if (defaults and 4 != 0) null else onUndeliveredElement as ((Any?) -> Unit)?,
        )
}

object Timeouts {
    /** The block's result, or null when it has not finished within timeMillis. */
    @JvmStatic
    suspend fun runWithTimeoutOrNull(timeMillis: Long, block: Action2): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
}

object px {
    /** Suspends for timeMillis (delay). */
    @JvmStatic
    suspend fun q(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Runs block in a new scope and waits for it and its children (coroutineScope). */
    @JvmStatic
    suspend fun n(block: Action2): Any? = kotlinx.coroutines.coroutineScope(block as suspend CoroutineScope.() -> Any?)
}

/** A coroutine's failed completion state, with its cause. */
internal typealias FailedState = kotlinx.coroutines.CompletedExceptionally

/** The wrapper a dispatcher's own failure comes in; inner is the failure. */
internal typealias WrappedError = kotlinx.coroutines.DispatchException

internal val WrappedError.inner: Throwable get() = cause

/** The coroutine a block runs in undispatched, in the thread context taskContext. */
internal typealias UndispatchedTask = kotlinx.coroutines.UndispatchedCoroutine<Any?>

internal val UndispatchedTask.taskContext: CoroutineContext get() = context

/** A failed result value, as a coroutine is resumed with it. */
fun FailureResult(cause: Throwable): Result<Any?> = Result.failure(cause)

object NoContext {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}

object IoPool {
    @JvmField
    val io: CoroutineContext = kotlinx.coroutines.Dispatchers.IO
}

/** A launched coroutine that starts only when it is first started or joined (LAZY). */
class LazyTask(parentContext: CoroutineContext, block: Action2) : StandaloneTask(parentContext, false) {
    private val continuation = TaskOps.createTask(this, this, block)

    override fun onStart() = DispatchOps.resumeCancellable(continuation, Unit)
}

object ErrorUtils {
    /** Adds error to cause's suppressed exceptions (when there is a cause, and it is another). */
    @JvmStatic
    fun attachSuppressed(cause: Throwable?, error: Throwable) {
        if (cause != null && cause !== error) cause.addSuppressed(error)
    }
}

object UnsafeHolder {
    @JvmField
    val unsafe: sun.misc.Unsafe = UnsafeAccess.UNSAFE
}
