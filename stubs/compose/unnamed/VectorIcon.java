package unnamed;

/** ImageVector as the files that type an icon VectorIcon name it: ImageVector is the one kind there is. */
public abstract class VectorIcon extends IconImage {
}
