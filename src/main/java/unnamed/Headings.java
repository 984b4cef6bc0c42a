package unnamed;

/** A section's heading (the widget library's SectionHeader), as the secret editor calls it. */
final class Headings {
    private Headings() {
    }

    static void section(String title, Composer composer, int changed) {
        ComposeComponents.SectionHeader(title, null, composer, changed, 2);
    }
}
