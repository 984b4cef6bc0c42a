/*
 * Holds one shared cubic Bézier easing curve for animations.
 */
package unnamed;

public abstract class AnimationCurves {
    public static final BezierEasing standardEasing = new BezierEasing(0.1f, 0.1f, 0.0f, 1.0f);
}
