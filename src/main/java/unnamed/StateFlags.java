/*
 * Immutable holder that pairs an Entry with its enabled and visible flags.
 */
package unnamed;

public final class StateFlags {
    public final Entry entry;
    public final boolean enabled;
    public final boolean visible;

    public StateFlags(Entry entry, boolean enabled, boolean visible) {
        this.entry = entry;
        this.enabled = enabled;
        this.visible = visible;
    }
}
