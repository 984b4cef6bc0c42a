package unnamed;

/**
 * A pair of values; f is the first and g the second.
 */
public final class od1 {
    public final Object f;
    public final Object g;

    public od1(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
