/*
 * Stand-in for the parts of a material3 labelled list item that InviteFlowContent's kind 1 reads:
 * the provider of its label (null-checked only) and the blank check of the label.
 */
package unnamed

/** Where a labelled item's label comes from. */
interface LabelProvider

object StringChecks {
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
