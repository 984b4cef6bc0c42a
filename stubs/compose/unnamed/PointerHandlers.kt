/*
 * Stand-in for a Jetpack Compose foundation gesture node that hands a position to its suspending
 * handler (a drag's start, a press), launched from the node.
 */
package unnamed

/** The handler is called as (scope, position, continuation). */
class OffsetHandlerNode(@JvmField var handler: (Any?, Any?, Any?) -> Any?)
