package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uniffi.klavyn_ffi.VaultInterface

// The vault's suspending calls as the coroutines' own state machines make them: the continuation
// given last, the answer the value or COROUTINE_SUSPENDED (then the value goes to the continuation).

fun VaultInterface.revealField(secretId: Long, fieldName: String, completion: Continuation<Any?>): Any? =
    suspend { revealField(secretId, fieldName) }.startCoroutineUninterceptedOrReturn(completion)

fun VaultInterface.copyField_qJGtvoU(secretId: Long, fieldName: String, completion: Continuation<Any?>): Any? =
    suspend { copyField_qJGtvoU(secretId, fieldName) }.startCoroutineUninterceptedOrReturn(completion)
