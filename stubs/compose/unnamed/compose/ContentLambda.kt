/*
 * Stand-in for two Compose content lambdas InviteFlowContent builds under the name ContentLambda,
 * which means another thing in package unnamed: kind 22, the lazy layout's measure content (the
 * text screen measures nothing), and the message dialog's text.
 */
package unnamed.compose

import unnamed.Composer
import unnamed.Widgets

class ContentLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {
    /** The message dialog's text: [message] in the dialog's [colors]. */
    constructor(colors: Any?, message: String) : this(0, colors, message)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (kind == 22) {
            return Unit
        }
        val c = composer as Composer
        if (c.shouldExecute((changed as Int) and 1, (changed and 3) != 2)) {
            Widgets.text(second as String, null, c)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
