/*
 * Measures its child with constraints shrunk by the summed padding and reports the child's size
 * plus that padding.
 */
package unnamed;

public final class PaddingModifier extends j31 implements ur0 {
    public boolean enabled;
    public float paddingBottom;
    public float paddingLeft;
    public float paddingRight;
    public float paddingTop;

    @Override
    public final w01 e(x01 scope, q01 measurable, long constraints) {
        // If scope.T yields 4 and 6, horizontal is 10, and a 90-wide child reports 100 before
        // passing through sw.g.
        int horizontal = scope.T(this.paddingLeft) + scope.T(this.paddingRight);
        int vertical = scope.T(this.paddingTop) + scope.T(this.paddingBottom);
        dh1 placeable = measurable.e(sw.i(-horizontal, -vertical, constraints));
        return scope.i0(sw.g(placeable.f + horizontal, constraints), sw.f(placeable.g + vertical, constraints), k90.f, new f(26, this, placeable));
    }
}
