/*
 * Walks the metadata words of a CodepointTable's storage and emits, one at a time, each element
 * whose metadata byte is below 128. Before each emit it sets cursor.index to that element's slot.
 * Each 64-bit word covers eight slots, lowest byte first. After an emit, the scan state is saved
 * in fields and the step returns the suspension marker; the resume at label 1 continues from the
 * next byte of the same word.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import unnamed.SequenceEmitter as Emitter

class Utf8ScanCoroutine(
    val source: CodepointTable,
    val cursor: ByteCursorState,
    completion: Continuation?,
) : ArrayCoroutineBase(completion), ComposeContent {

    var savedCursor: ByteCursorState? = null
    var table: CodepointTable? = null
    var bytes: LongArray? = null
    var lastIndex: Int = 0
    var byteIndex: Int = 0
    var byteLimit: Int = 0
    var bitIndex: Int = 0
    var packed: Long = 0L
    var label: Int = 0
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val coroutine = Utf8ScanCoroutine(source, cursor, completion)
        coroutine.collector = value
        return coroutine
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as Emitter?, completion as Continuation?) as Utf8ScanCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val ez1 = CoroutineSingletons.COROUTINE_SUSPENDED
        var r = 0
        var lim = 0
        var word = 0L
        var j: Int
        val lastIdx: Int
        val arr: LongArray
        val tbl: CodepointTable
        val cur: ByteCursorState
        val o: Emitter
        var scan: Boolean

        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                o = collector as Emitter
                tbl = source
                arr = tbl.storage.metadata
                // The final metadata word is never scanned, and an array of fewer than two words
                // emits nothing.
                lastIdx = arr.size - 2
                if (lastIdx < 0) return Unit
                cur = cursor
                j = 0
                scan = true
            }
            1 -> {
                r = bitIndex; lim = byteLimit; word = packed; j = byteIndex
                lastIdx = lastIndex; arr = bytes!!; tbl = table!!
                cur = savedCursor!!; o = collector as Emitter
                ResultKt.throwOnFailure(result)
                scan = false
                // Continue with the remaining bytes of the current word.
                do {
                    // Shifts past the byte just emitted. Reaching lim moves the scan to the next
                    // word only when the current word had all eight bytes and is not the last one.
                    word = word shr 8
                    if (++r >= lim) {
                        if (lim == 8 && j != lastIdx) {
                            j++
                            scan = true
                            break
                        }
                        return Unit
                    }
                } while (word and 0xFFL >= 128L)
            }
            else -> {
                ErrorReporter.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (scan) {
            scan@ while (true) {
                word = arr[j]
                // Skip words whose bytes all have the high bit set and the low bit clear.
                if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                    r = 0
                    // The last word is scanned only up to its seventh byte.
                    lim = 8 - ((j - lastIdx).inv() ushr 31)
                    while (r < lim) {
                        if (word and 0xFFL < 128L) break@scan
                        word = word shr 8
                        r++
                    }
                    if (lim != 8) return Unit
                }
                if (j == lastIdx) return Unit
                j++
            }
        }

        // The slot index is eight per word plus the byte position; for example, j 2 and r 3 give
        // 19.
        val jl = (j shl 3) + r
        cur.index = jl
        val o2 = tbl.storage.elements[jl]

        collector = o
        savedCursor = cur
        table = tbl
        bytes = arr
        lastIndex = lastIdx
        byteIndex = j
        packed = word
        byteLimit = lim
        bitIndex = r
        label = 1
        o.emit(o2, this)
        return ez1
    }
}
