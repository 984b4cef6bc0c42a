package uniffi.klavyn_ffi

/**
 * Outcome of a revoke: either it completed, or it needs the listed members
 * to be confirmed first.
 */
sealed class RevokeOutcome {
    /**
     * The revoke applied; `cancelledInvites` pending invites were cleared.
     */
    data class Done(
        @get:JvmName("getCancelledInvites_s_VKNKU")
        val cancelledInvites: kotlin.ULong
    ) : RevokeOutcome() {
        /**
         * For the Java converter: the count in its signed carrier, and a last argument, always
         * null, that sets this constructor apart from the one Kotlin makes.
         */
        constructor(cancelledInvites: Long, marker: Nothing?) : this(cancelledInvites.toULong())

        /**
         * cancelledInvites is unsigned, so it is never negative.
         */
        companion object
    }

    /**
     * The revoke needs confirmation for these members.
     */
    data class Confirm(
        val members: List<UnconfirmedMember>
    ) : RevokeOutcome() {
        /**
         * Confirm instances are equal when their members lists hold equal elements in order.
         */
        companion object
    }

    companion object
}
