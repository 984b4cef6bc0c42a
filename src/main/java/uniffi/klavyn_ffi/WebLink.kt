package uniffi.klavyn_ffi

/**
 * A link into the website.
 *
 * `shown` is the text to display; `address` is what actually gets opened.
 */
data class WebLink (
    /**
     * What to display.
     */
    var shown: kotlin.String
        ,
    /**
     * The address that is opened.
     */
    var address: kotlin.String
) {
    
    /**
     * Empty so extensions can be called on the type itself.
     */
    companion object
}
