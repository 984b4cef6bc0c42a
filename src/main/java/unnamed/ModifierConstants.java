/*
 * Builds one shared modifier in the static initializer from an annotated PropertyBlock node padded
 * with 0.0f and 10.0f under flag 1.
 */
package unnamed;

public abstract class ModifierConstants {
    public static final Modifier defaultModifier;

    static {
        PropertyBlock block = new PropertyBlock(1);
        EmptyFlags empty = EmptyFlags.INSTANCE;
        Spacing.pad(Annotations.annotate(TypeChecks.withNode(empty, block), true, new PropertySetter(1)), 10.0f, 0.0f, 2);
        defaultModifier = Spacing.pad(Annotations.annotate(TypeChecks.withNode(empty, new PropertyBlock(2)), true, new PropertySetter(2)), 0.0f, 10.0f, 1);
    }
}
