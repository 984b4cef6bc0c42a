/*
 * Stand-in for Jetpack Compose material3's SheetState moves as the sheet's launched lambdas call
 * them, each with the caller's continuation: show, expand, partly expand and hide. The stand-in
 * animates nothing, so the sheet is at its new position at once.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The sheet's moves, by the names the launched lambdas call them. */
typealias SheetMoves = SheetModel

private fun SheetModel.moveTo(position: SheetPosition): Any {
    dragState.target.value = position
    return Unit
}

/** show(): to the partly expanded position, or expanded when the sheet skips it. */
fun SheetModel.start(continuation: Continuation<Any?>): Any? =
    moveTo(if (skipPartial) SheetPosition.Expanded else SheetPosition.PartiallyExpanded)

fun SheetModel.show(continuation: Continuation<Any?>): Any? = start(continuation)

/** expand(). */
fun SheetModel.refresh(continuation: Continuation<Any?>): Any? = moveTo(SheetPosition.Expanded)

/** partialExpand(). */
fun SheetModel.sync(continuation: Continuation<Any?>): Any? = moveTo(SheetPosition.PartiallyExpanded)

/** hide(). */
fun SheetModel.reset(continuation: Continuation<Any?>): Any? = moveTo(SheetPosition.Hidden)

fun SheetModel.hide(continuation: Continuation<Any?>): Any? = reset(continuation)
