package uniffi.klavyn_ffi

/**
 * A summary of the user's plan.
 */
data class PlanSummary(
    var `plan`: Plan, 
    var `paidUntil`: java.time.Instant?, 
    @get:JvmName("getSharePeople_0hXNFcg")
    var `sharePeople`: kotlin.UInt?
) {
    /**
     * Empty companion lets extension functions be called as PlanSummary.name().
     */
    /**
     * The constructor the Java converter calls: the optional unsigned value as it was read, and a
     * last argument, always null, that sets it apart from the constructor Kotlin makes.
     */
    constructor(plan: Plan, paidUntil: java.time.Instant?, sharePeople: Any?, marker: Nothing?) :
        this(plan, paidUntil, sharePeople as UInt?)

    companion object {}
}
