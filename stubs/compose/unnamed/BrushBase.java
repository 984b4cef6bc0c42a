package unnamed;

/** Stand-in for Jetpack Compose's Brush: what fills or strokes a path; applied to a paint, never drawn. */
public abstract class BrushBase {
    public abstract void applyTo(float alpha, long size, PaintHandle paint);
}
