package unnamed;

import java.util.LinkedHashMap;

/**
 * Stand-in for Jetpack Compose's SemanticsPropertyReceiver: what a semantics block sets, by
 * property name (contentDescription is the one the screen text shows).
 */
public final class SemanticsPropertyReceiver {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public void set(String name, Object value) {
        values.put(name, value);
    }

    public String getContentDescription() {
        Object value = values.get("contentDescription");
        return value == null ? null : value.toString();
    }

    public void setContentDescription(String value) {
        set("contentDescription", value);
    }
}
