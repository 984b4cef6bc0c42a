package unnamed;

/** A settings section's header and the smaller subheader under it, as their restart lambdas replay them. */
final class HeaderViews {
    private HeaderViews() {
    }

    static void header(String text, Composer composer, int changed) {
        TextBlocks.text(text, null, 0L, TextUnits.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, changed, 0, 0);
    }

    static void subheader(String text, Composer composer, int changed) {
        TextBlocks.text(text, null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, changed, 0, 0);
    }
}
