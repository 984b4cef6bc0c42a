/*
 * Stand-in for Jetpack Compose foundation's text classification for a selection (the smart
 * selection a long press asks the platform's TextClassifier for): the handle keeps the last
 * classification, written under its mutex.
 */
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ClassifierHandle(private val locales: LocaleList) {
    @JvmField val mutex: Mutex = Mutex()

    /** The classification of the last range classified. */
    @JvmField val classification: MutableState<Any?> = MutableState(null)

    fun localeList(): LocaleList = locales

    fun buildResult(text: CharSequence, range: Long, classification: TextClassification?): RangeCodecResult =
        RangeCodecResult(text, range, classification)

    /** Classifies [range] of [text] and keeps the result; COROUTINE_SUSPENDED while it waits for the mutex. */
    fun classifyText(text: CharSequence, range: Long, classifier: TextClassifier, continuation: Continuation<Any?>): Any? =
        suspend { classify(text, range, classifier) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun classify(text: CharSequence, range: Long, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, PackedRange.start(range), PackedRange.end(range))
            .setDefaultLocales(locales)
            .build()
        val result = buildResult(text, range, classifier.classifyText(request))
        mutex.withLock { classification.value = result }
    }
}

/** A classified range of a text. */
class RangeCodecResult(
    @JvmField val text: CharSequence,
    @JvmField val range: Long,
    @JvmField val classification: TextClassification?,
)

/** What only API 31 and later offer. */
object Api31Helper {
    /** Asks the suggestion to carry its classification. */
    @JvmStatic
    fun includeTextClassification(builder: TextSelection.Request.Builder) {
        builder.setIncludeTextClassification(true)
    }
}
