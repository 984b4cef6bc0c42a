package unnamed

import uniffi.klavyn_ffi.ConfirmedKey
import uniffi.klavyn_ffi.InviteRequest
import uniffi.klavyn_ffi.InviteeInfo
import uniffi.klavyn_ffi.SecretSummary
import uniffi.klavyn_ffi.VaultInterface

/**
 * A vault call about one secret, with what it needs; one class for its kinds.
 * Kind 0, the save: the secret as the editor's form holds it (its project choice, extra fields
 * and texts) is created, or the [SecretSummary] given updated; the answer is the secret's id.
 * Kind 1, an invite: the secret goes to the invitee, sealed for the key looked up for them.
 * Kind 4, a revoke: the member loses access, once the keys of those who keep it are confirmed.
 */
class SecretRequest private constructor(val args: Array<Any?>, val kind: Int) : suspend (VaultInterface) -> Any? {
    constructor(
        mode: ProjectSelection, fields: SnapshotStateList<Any?>, existing: SecretSummary?, name: MutableState<*>,
        username: MutableState<*>, password: MutableState<*>, url: MutableState<*>, notes: MutableState<*>,
        completion: Any?,
    ) : this(arrayOf(mode, fields, existing, name, username, password, url, notes), 0)

    constructor(secret: SecretSummary, key: InviteeInfo, message: String, shareProject: Boolean, invitee: InviteeEntry) :
        this(arrayOf(secret, key, message, shareProject, invitee), 1)

    /** [keys]: the keys of those keeping access that the user confirmed, each with the fingerprint typed for it. */
    constructor(secret: SecretSummary, memberId: Long, keys: List<ConfirmedKey>, completion: Any?, kind: Int) :
        this(arrayOf(secret, memberId, keys), kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(vault: VaultInterface): Any? {
        val a = args
        return when (kind) {
            0 -> saveSecret(
                vault, a[0] as ProjectSelection, a[1] as s02<FieldEntry>, a[2] as SecretSummary?, a[3] as b71<String>,
                a[4] as b71<String>, a[5] as b71<String>, a[6] as b71<String>, a[7] as b71<String>,
            )
            1 -> {
                val key = a[1] as InviteeInfo
                val invitee = a[4] as InviteeEntry
                vault.invite(
                    InviteRequest(
                        (a[0] as SecretSummary).id, key.email, a[2] as String, key.publicKey, a[3] as Boolean,
                        invitee.enteredFingerprint.ifEmpty { null },
                    ),
                )
            }
            else -> vault.revokeAccess((a[0] as SecretSummary).id, a[1] as Long, a[2] as List<ConfirmedKey>)
        }
    }
}
