package unnamed;

import java.util.List;

/** Stand-in for Jetpack Compose's ImageVector: a named icon, its paths kept, never drawn. */
public final class ImageVector extends VectorIcon {
    public final String name;
    public final List<Object> paths;

    public ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }
}
