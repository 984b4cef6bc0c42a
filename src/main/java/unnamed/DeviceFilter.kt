package unnamed

/**
 * The text sent in place of an exception the native side cannot take: its stack trace.
 */
fun describe(e: Throwable): String = e.stackTraceToString()

/** The changed flags a restarted call replays with (Compose's updateChangedFlags, merged into this file's class). */
fun updateChangedFlags(flags: Int): Int = RecomposeScope.updateChangedFlags(flags)

/** updateChangedFlags under the other spellings the restart lambdas call. */
fun U(flags: Int): Int = RecomposeScope.updateChangedFlags(flags)

fun changedFlags(flags: Int): Int = RecomposeScope.updateChangedFlags(flags)

fun normalizeFlags(flags: Int): Int = RecomposeScope.updateChangedFlags(flags)

/** changedToUp and isOutOfBounds, merged into this file's class. */
fun changedToUp(change: PointerInputChange): Boolean = !change.consumed() && changedUp(change)

fun isOutOfBounds(change: PointerInputChange, size: Long, padding: Long): Boolean = outOfBounds(change, size, padding)

/** doAnimationFrameWithScale, merged into this file's class: on the stand-in an animation ends in its first frame. */
fun runAnimationStep(
    scope: AnimationScope, playTimeNanos: Long, durationScale: Float, animation: Animation, state: AnimationState,
    block: (AnimationScope) -> Any?
) {
    scope.end(animation, state)
    block(scope)
}

/** A document's text as the viewer shows it: plain, no spans. */
fun styled(text: String): AnnotatedString = AnnotatedString.Builder().apply { append(text) }.build()
