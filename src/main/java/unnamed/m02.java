/*
 * Extends State with one accessor, d, that returns an o02.
 */
package unnamed;

public interface m02 extends State {
    o02 d();
}
