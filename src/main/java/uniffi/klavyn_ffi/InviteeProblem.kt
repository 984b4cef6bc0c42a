package uniffi.klavyn_ffi

/**
 * Sealed, so a `when` expression over it must handle all six cases; adding a case breaks existing
 * matches.
 */
sealed class InviteeProblem {
    companion object {}

    object YourOwnAddress : InviteeProblem()

    data class AlreadyAMember(val `address`: kotlin.String) : InviteeProblem() {
        companion object {}
    }

    data class AlreadyInvited(val `address`: kotlin.String) : InviteeProblem() {
        companion object {}
    }

    data class AlreadyListed(val `address`: kotlin.String) : InviteeProblem() {
        companion object {}
    }

    data class NotAnAddress(val `text`: kotlin.String) : InviteeProblem() {
        companion object {}
    }

    data class TooMany(@get:JvmName("getMax_pVg5ArA") val `max`: kotlin.UInt) : InviteeProblem() {
        /**
         * For the Java converter: max in its signed carrier, and a last argument, always null, that
         * sets this constructor apart from the one Kotlin makes.
         */
        constructor(max: Int, marker: Nothing?) : this(max.toUInt())

        companion object {}
    }
}
