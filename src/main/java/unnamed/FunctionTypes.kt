package unnamed

// Kotlin's function types under the names the Kotlin files here give them; the Java files name
// kotlin.jvm.functions.Function0 to Function3 directly.

typealias Action = () -> Any?

typealias Action0 = () -> Any?

typealias Action1 = (Any?) -> Any?

typealias ValueCallback = (Any?) -> Any?

typealias OneArgFunction = (Any?) -> Any?

typealias Action2 = (Any?, Any?) -> Any?

typealias ComposeContent = (Any?, Any?) -> Any?

typealias ThreeArgFunction = (Any?, Any?, Any?) -> Any?

typealias ClickAction = () -> Any?

typealias bh0 = (Any?) -> Any?

/** A suspending call with no argument (DelegatingSuspendCall's ActionCallback). */
typealias SuspendAction = suspend () -> Any?

/** A result handed over once (RevokeAccessLambda's ActionCallback). */
typealias Completion = kotlinx.coroutines.CompletableDeferred<Any?>

/** A callback handed a result (SecretSaveContinuation's: the saved secret's id). */
typealias ResultCallback = (Any?) -> Any?

fun ResultCallback.onResult(value: Any?): Any? = invoke(value)
