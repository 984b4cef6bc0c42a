package unnamed;

/** The parts of a settings row its restart lambdas replay: the leading icon and the label. */
final class SettingViews {
    private SettingViews() {
    }

    static void icon(IconImage icon, Composer composer, int changed) {
        IconViews.icon((ImageVector) icon, null, SizeModifiers.size(ModifierRoot.INSTANCE, 20.0F), 0L, composer, changed, 0);
    }

    static void label(String text, Composer composer, int changed) {
        TextBlocks.text(text, null, 0L, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, changed, 0, 0);
    }
}
