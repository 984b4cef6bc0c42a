package unnamed;

/*
 * Stand-in for Compose animation's CubicBezierEasing: the curve through (0, 0), (a, b), (c, d)
 * and (1, 1), read as y for a given x.
 */
final class BezierEasing implements AnimationEasing {
    final float a;
    final float b;
    final float c;
    final float d;

    BezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction;
        }
        float lo = 0f;
        float hi = 1f;
        float t = fraction;
        for (int i = 0; i < 30; i++) {
            float u = 1 - t;
            float x = 3 * u * u * t * a + 3 * u * t * t * c + t * t * t;
            if (x < fraction) {
                lo = t;
            } else {
                hi = t;
            }
            t = (lo + hi) / 2;
        }
        float u = 1 - t;
        return 3 * u * u * t * b + 3 * u * t * t * d + t * t * t;
    }
}
