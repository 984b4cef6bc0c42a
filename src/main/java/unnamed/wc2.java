package unnamed;

/**
 * kotlin.Triple as R8 left it in this code: its three values in f, g and h.
 */
public final class wc2 {
    public final Object f;
    public final Object g;
    public final Object h;

    public wc2(Object first, Object second, Object third) {
        this.f = first;
        this.g = second;
        this.h = third;
    }

    @Override
    public String toString() {
        return "(" + f + ", " + g + ", " + h + ")";
    }
}
