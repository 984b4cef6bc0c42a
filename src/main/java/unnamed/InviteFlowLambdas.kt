package unnamed

import uniffi.klavyn_ffi.ImportOutcome
import uniffi.klavyn_ffi.ImportSource

// InviteFlowContent's other kinds' pieces: the message dialog's colours and buttons (kind 2), the
// search bar's clear (kind 5), an invitee's retyped fingerprint (kind 6), the import's outcome
// (its default kind).

/** A surface's background and the tint of what is drawn on it. */
class SurfaceColors(@JvmField val backgroundColor: Long, @JvmField val tint: Long)

/** Kind 4: the message dialog closes: its flag drops and its message goes. */
class ClickHandler(val shown: MutableState<Any?>, val message: MutableState<Any?>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        shown.value = false
        message.value = null
        return Unit
    }
}

/** Kind 1: the message dialog's OK. */
class ThemedContent(val kind: Int, val colors: SurfaceColors) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            Texts.label("OK", null, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

/** Kind 22: the search is cleared. */
class ClearAction(val kind: Int, val onQueryChange: (Any?) -> Any?) : () -> Any? {
    override fun invoke(): Any? = onQueryChange("")
}

/** Kind 1: the fingerprint typed for [entry], whose key changed, kept on it where it stands in [invitees]. */
class FingerprintAction(val kind: Int, val invitees: SnapshotStateList<Any?>, val entry: InviteeEntry) : (Any?) -> Any? {
    override fun invoke(text: Any?): Any? {
        val at = invitees.indexOf(entry)
        if (at >= 0) {
            invitees[at] = entry.copy(enteredFingerprint = text as String)
        }
        return Unit
    }
}

object ImportScreens {
    /** An import's outcome; the preview's problems count as left out. */
    @JvmStatic
    fun renderOutcome(outcome: ImportOutcome, source: ImportSource, fileName: String, problems: Int, onDone: () -> Any?, composer: Composer, changed: Int) {
        ImportResultContent(outcome, problems, fileName, source, false, onDone).invoke(LayoutScope.COLUMN, composer, 0)
    }
}
