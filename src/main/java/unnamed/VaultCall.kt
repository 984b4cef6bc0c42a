/*
 * A suspending block with three kinds chosen by variant. Kind 0 runs an OffsetHandlerNode's
 * handler with a coroutine scope and a packed offset. Kind 1 renames the project whose id is
 * longValue. Kind 2 sets that project's icon from bytes. invoke builds a fresh copy through create
 * with the receiver set, then starts it with invokeSuspend. state moves from 0 to 1 before the
 * call, so a later resume only rethrows a carried failure and finishes.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import uniffi.klavyn_ffi.VaultInterface
import kotlinx.coroutines.CoroutineScope as LaunchScope

class VaultCall : SuspendingBlock, (Any?, Any?) -> Any? {
    /**
     * 0 until the call has been started, 1 after. Resuming in state 1 rethrows a failure carried
     * in the resumed value.
     */
    var state = 0
    /**
     * The scope for kind 0, or the vault for kinds 1 and 2, set by create. Kinds 1 and 2 clear it
     * before calling the vault.
     */
    var receiver: Any? = null
    val variant: Int
    val longValue: Long
    val input: Any?

    constructor(node: OffsetHandlerNode, offset: Long, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        input = node
        longValue = offset
    }

    constructor(
        projectId: Long,
        argument: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        longValue = projectId
        input = argument
    }

    /**
     * Each copy takes longValue and input from this one and starts in state 0. Any variant above 1
     * is copied as kind 2.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val input = this.input
        when (variant) {
            0 -> {
                val call = VaultCall(input as OffsetHandlerNode, longValue, completion)
                call.receiver = value
                return call
            }
            1 -> {
                val name = input as String
                val call = VaultCall(longValue, name, completion, 1)
                call.receiver = value
                return call
            }
            else -> {
                val icon = input as ByteArray
                val call = VaultCall(longValue, icon, completion, 2)
                call.receiver = value
                return call
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        return when (variant) {
            // The first argument must match the kind: a scope for 0 and a vault for the others.
            // Otherwise the cast throws.
            0 -> (create(p1 as LaunchScope, p2 as Continuation<Any?>) as VaultCall).invokeSuspend(Unit)
            1 -> (create(p1 as VaultInterface, p2 as Continuation<Any?>) as VaultCall).invokeSuspend(Unit)
            else -> (create(p1 as VaultInterface, p2 as Continuation<Any?>) as VaultCall).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val variant = this.variant
        var outcome: Any? = Unit
        val input = this.input
        val longValue = this.longValue
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val scope = this.receiver as LaunchScope
                    val handler = (input as OffsetHandlerNode).handler
                    val offset = PackedOffset(longValue)
                    this.state = 1
                    // Kind 0 ends with Unit, not the handler's result. COROUTINE_SUSPENDED is
                    // passed on when the handler suspends.
                    if (handler.invoke(scope, offset, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val vault = this.receiver as VaultInterface?
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val name = input as String
                    // Cleared once read into vault, so this object does not keep the vault while
                    // the call runs.
                    this.receiver = null
                    this.state = 1
                    // The receiver must be a vault; a null one throws at the !!.
                    val call = suspend { vault!!.renameProject(longValue, name) }
                    // Like kind 0, this finishes with Unit, whether the rename completes at once
                    // or after a resume.
                    if (call.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                val vault = this.receiver as VaultInterface?
                val state = this.state
                if (state != 0) {
                    if (state == 1) {
                        CoroutineHelpers.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    val icon = input as ByteArray
                    this.receiver = null
                    this.state = 1
                    val call = suspend { vault!!.setProjectIcon(longValue, icon) }
                    // Unlike the other kinds, this returns the vault call's own result, or the
                    // value it is resumed with.
                    result = call.startCoroutineUninterceptedOrReturn(this)
                }
                return result
            }
        }
    }
}

typealias VaultOp = VaultCall
