package unnamed;

/** A settings page's title, as its restart lambdas replay it. */
final class TitleViews {
    private TitleViews() {
    }

    static void title(String text, Composer composer, int changed) {
        TextBlocks.text(text, null, 0L, TextUnits.sp(22), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0,
                0, null, composer, changed, 0, 0);
    }
}
