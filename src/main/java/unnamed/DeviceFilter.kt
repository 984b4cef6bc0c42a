package unnamed

/**
 * The text sent in place of an exception the native side cannot take: its stack trace.
 */
fun describe(e: Throwable): String = e.stackTraceToString()
