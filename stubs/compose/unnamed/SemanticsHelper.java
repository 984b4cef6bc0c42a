package unnamed;

import kotlin.reflect.KProperty;

/**
 * Stand-in for Jetpack Compose's semantics setters (SemanticsPropertiesKt: contentDescription,
 * role, testTag, liveRegion, heading, hideFromAccessibility) as the code calls them.
 */
public final class SemanticsHelper {
    private SemanticsHelper() {
    }

    /** The delegated properties' metadata, indexed as the setters were declared. */
    public static final KProperty[] properties = new KProperty[32];

    public static void setContentDescription(SemanticsPropertyReceiver receiver, String description) {
        receiver.set(SemanticsProperties.ContentDescription, description);
    }

    public static void setRole(SemanticsPropertyReceiver receiver, int role) {
        receiver.set(SemanticsProperties.Role, role);
    }

    public static void setTestTag(SemanticsPropertyReceiver receiver, String tag) {
        receiver.set(SemanticsProperties.TestTag, tag);
    }

    public static void setLiveRegion(SemanticsPropertyReceiver receiver, int mode) {
        receiver.set(SemanticsProperties.LiveRegion, mode);
    }

    public static void heading(SemanticsPropertyReceiver receiver) {
        receiver.set(SemanticsProperties.Heading, Boolean.TRUE);
    }

    public static void hideFromAccessibility(SemanticsPropertyReceiver receiver) {
        receiver.set(SemanticsProperties.HideFromAccessibility, Boolean.TRUE);
    }
}
