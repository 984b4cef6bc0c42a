/*
 * Asks a TextClassifier for a selection suggestion around a packed range of text and returns the
 * suggested range, packed the same way, as a PackedRange. When the suggestion carries a
 * classification (API 31 and up), the built result is written to handle.classification while
 * holding handle.mutex. Otherwise handle.classifyText is called for the new range. Values needed
 * after a suspension are kept in fields and read back at labels 1 and 2.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.AppSuspendLambda as SuspendLambda

class SuggestSelectionCoroutine(
    val range: Long,
    completion: Continuation?,
    val handle: ClassifierHandle,
    val text: CharSequence,
) : SuspendLambda(2, completion), ComposeContent {

    var lock: LockHandle? = null
    var mgr: ClassifierHandle? = null
    var savedRange: Long = 0L
    var label: Int = 0
    /**
     * Holds the TextClassifier passed to create; while the mutex lock is pending, it is reused to
     * hold the built classification result.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val coroutine = SuggestSelectionCoroutine(range, completion, handle, text)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as TextClassifier?, completion as Continuation?) as SuggestSelectionCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
        val mgr1: ClassifierHandle
        val mutex: LockHandle
        val suggestion: RangeCodecResult?
        val result2: Long
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val classifier = receiver as TextClassifier
                // The request spans the start and end unpacked from range and uses the handle's
                // locales. On API 31 and up it also asks for a classification to be included in
                // the suggestion.
                val suggested = classifier.suggestSelection(
                    TextSelection.Request.Builder(text, PackedRange.start(range), PackedRange.end(range))
                        .setDefaultLocales(handle.localeList())
                        .also { if (Build.VERSION.SDK_INT >= 31) Api31Helper.includeTextClassification(it) }
                        .build(),
                )
                val rangeResult2 = RangeCodec.pack(suggested.selectionStartIndex, suggested.selectionEndIndex)
                // Without a classification in the suggestion, the range is classified separately.
                if (Build.VERSION.SDK_INT < 31 || suggested.getTextClassification() == null) {
                    savedRange = rangeResult2
                    label = 2
                    // Whether or not classifyText suspends, the value returned is the suggested
                    // range, never the result of classifyText itself.
                    if (handle.classifyText(text, rangeResult2, classifier, this) != ez1) return PackedRange(rangeResult2)
                    return ez1
                }

                suggestion = handle.buildResult(text, rangeResult2, suggested.getTextClassification())
                mutex = handle.mutex
                mgr1 = handle
                receiver = suggestion
                lock = mutex
                mgr = mgr1
                savedRange = rangeResult2
                label = 1
                // lock is called with a null owner. Once the lock is acquired, either immediately
                // or on resume at label 1, the assignment below runs.
                if ((mutex::lock).startCoroutineUninterceptedOrReturn(null, this) == ez1) return ez1
                result2 = rangeResult2
            }
            1 -> {
                result2 = savedRange
                mgr1 = mgr!!
                mutex = lock!!
                suggestion = receiver as RangeCodecResult?
                ResultKt.throwOnFailure(result)
            }
            2 -> {
                result2 = savedRange
                ResultKt.throwOnFailure(result)
                return PackedRange(result2)
            }
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            mgr1.classification.value = suggestion
        } finally {
            // Unlocking in finally releases the mutex even if writing the classification throws.
            mutex.unlock(null)
        }
        return PackedRange(result2)
    }
}
