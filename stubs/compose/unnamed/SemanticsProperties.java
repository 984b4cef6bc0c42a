package unnamed;

/** Stand-in for Jetpack Compose's SemanticsProperties: the keys a semantics block sets. */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /**
     * Keys here are plain name strings; Compose's are SemanticsPropertyKey objects.
     */
    public static final String ContentDescription = "contentDescription";
    public static final String Role = "role";
    public static final String TestTag = "testTag";
    public static final String LiveRegion = "liveRegion";
    public static final String Heading = "heading";
    public static final String HideFromAccessibility = "hideFromAccessibility";
    public static final String Progress = "progress";
    public static final String StateDescription = "stateDescription";
    public static final String stateKey = StateDescription;
}
