package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Jetpack Compose's ImageVector.Builder (its $default constructor and addPath): the
 * paths an icon is built from, kept with their brushes, never drawn.
 */
public final class VectorBuilder {
    final String name;
    final float defaultWidth;
    final float defaultHeight;
    final ArrayList<Object> paths = new ArrayList<>();

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    /** addPath$default(builder, pathData, fill, stroke, strokeWidth, cap, join, mask). */
    public static VectorBuilder addPath(VectorBuilder builder, List pathData, Object fill, Object stroke,
            float strokeWidth, int cap, int join, int mask) {
        builder.paths.add(new Object[] {pathData, fill, stroke, strokeWidth});
        return builder;
    }

    public ImageVector build() {
        return new ImageVector(name, paths);
    }
}
