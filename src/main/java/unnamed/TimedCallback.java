/*
 * Node contract that receives a long time value through dispatchTime.
 */
package unnamed;

public interface TimedCallback extends NodeContract {
    void dispatchTime(long time);
}
