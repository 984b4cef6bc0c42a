package unnamed;

/** The string-building outline R8 made of the export result's text: a builder holding the parts in order. */
final class StringJoin {
    private StringJoin() {
    }

    static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
