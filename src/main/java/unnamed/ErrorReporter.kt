package unnamed

/**
 * Throw helpers the code calls where its Kotlin threw inline. None of them returns, so nothing
 * after a call runs. R8 merged spacedBy's alignment lambda here too (ProjectActionLambda builds
 * it as ErrorReporter(0); the Compose stand-in's Arrangement keeps it).
 */
class ErrorReporter(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /** The offset of content of this size in the space left: kind 0 at the start, else centred. */
    override fun invoke(size: Any?, layoutDirection: Any?): Any? = Arrangement.align(kind, size as Int, layoutDirection)

    companion object {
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
}
