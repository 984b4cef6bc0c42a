package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Jetpack Compose's ImageVector (and its Builder): a named icon, its paths kept, never drawn. */
public final class ImageVector {
    public final String name;
    public final List<Object> paths;

    public ImageVector(String name, List<Object> paths) {
        this.name = name;
        this.paths = paths;
    }

    /** ImageVector.Builder. */
    public static final class Builder {
        final String name;
        final ArrayList<Object> paths = new ArrayList<>();

        public Builder(String name) {
            this.name = name;
        }

        public Builder addPath(Object pathData) {
            paths.add(pathData);
            return this;
        }

        public ImageVector build() {
            return new ImageVector(name, paths);
        }
    }
}
