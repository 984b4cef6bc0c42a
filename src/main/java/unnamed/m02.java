package unnamed;

/**
 * Adds `d()` to `b71`, so implementations supply both.
 */
public interface m02 extends b71 {
    o02 d();
}
