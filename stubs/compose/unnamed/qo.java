/*
 * Holds a button's four colours; unlike Compose's ButtonColors, equals here compares identity, not
 * the colours.
 */
package unnamed;

/** Stand-in for Jetpack Compose material3's ButtonColors (R8's qo). */
public final class qo {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public qo(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** copy(...): a colour left Unspecified keeps this one's. */
    public qo a(long container, long content, long disabledContainer, long disabledContent) {
        return new qo(container != Color.Unspecified ? container : containerColor,
                content != Color.Unspecified ? content : contentColor,
                disabledContainer != Color.Unspecified ? disabledContainer : disabledContainerColor,
                disabledContent != Color.Unspecified ? disabledContent : disabledContentColor);
    }
}
