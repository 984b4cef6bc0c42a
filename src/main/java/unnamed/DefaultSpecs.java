/*
 * Holds one ContentSpec, built once when the class loads and shared by every reader.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final ContentSpec defaultSpec;

    static {
        defaultSpec = new ContentSpec(-91331245, false, SpecTemplate.instance);
    }
}
