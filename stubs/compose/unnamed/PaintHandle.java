package unnamed;

/** Stand-in for Jetpack Compose's Paint: the colour, alpha and shader a brush sets on it. */
public final class PaintHandle {
    public float alpha = 1.0F;
    public long color;
    public Object shader;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(long color) {
        this.color = color;
    }

    public void setShader(Object shader) {
        this.shader = shader;
    }
}
