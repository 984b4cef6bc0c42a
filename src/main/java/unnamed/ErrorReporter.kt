package unnamed

/**
 * Throw helpers the code calls where its Kotlin threw inline. None of them returns, so nothing
 * after a call runs.
 */
object ErrorReporter {
    @JvmStatic
    fun report(message: String): Nothing = error(message)

    @JvmStatic
    fun fail(message: String): Nothing = error(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = error(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** The remaining helpers end a `when` that matched none of its branches. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpected(): Nothing = throw NoWhenBranchMatchedException()
}
