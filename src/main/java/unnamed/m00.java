/*
 * Drawing node: Q calls u60.C with is.b at alpha 0.3 when u is set, or at 0.1 when v or w is set,
 * and draws nothing extra when all three are false. F0 launches an l00 through f00.H with
 * this.B0().
 */
package unnamed;

public final class m00 extends j31 implements t60 {
    public final xn0 t;
    public boolean w;
    public boolean v;
    public boolean u;

    public m00(xn0 t) {
        this.t = t;
    }

    @Override
    public final void Q(es0 drawScope) {
        drawScope.a();
        u60 canvasScope = drawScope.f;
        if (this.u) {
            u60.C(drawScope, is.b(is.b, 0.3F), 0L, canvasScope.d(), 0.0F, 122);
        } else if (this.v || this.w) {
            u60.C(drawScope, is.b(is.b, 0.1F), 0L, canvasScope.d(), 0.0F, 122);
        }
    }

    @Override
    public final void F0() {
        f00.H(this.B0(), null, new l00(this, null, 0), 3);
    }
}
