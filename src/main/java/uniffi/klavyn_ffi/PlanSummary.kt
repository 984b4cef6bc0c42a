package uniffi.klavyn_ffi

/**
 * A summary of the user's plan.
 */
data class PlanSummary(
    var `plan`: Plan, 
    var `paidUntil`: java.time.Instant?, 
    var `sharePeople`: kotlin.UInt?
) {
    /**
     * Empty companion lets extension functions be called as PlanSummary.name().
     */
    companion object {}
}
