/*
 * Records one fragment operation: a command code, its fragment, enter and exit animations, and old
 * and new lifecycle states. Both filled-in constructors start both states at RESUMED. The
 * three-argument constructor sets fromBackStack to true and never reads its flag; the two-argument
 * one sets it to false. The empty constructor leaves every field at its default.
 */
package unnamed;

public final class FragmentRecord {
    public int cmd;
    public int enterAnim;
    public int exitAnim;
    public Fragment fragment;
    public boolean fromBackStack;
    public LifecycleHandle.State oldState;
    public int popEnterAnim;
    public int popExitAnim;
    public LifecycleHandle.State state;

    public FragmentRecord(int originalOp, Fragment fragment) {
        this.cmd = originalOp;
        this.fragment = fragment;
        this.fromBackStack = false;
        LifecycleHandle.State lifecycleState = LifecycleHandle.State.RESUMED;
        this.oldState = lifecycleState;
        this.state = lifecycleState;
    }

    public FragmentRecord(int originalOp, Fragment fragment, int flag) {
        this.cmd = originalOp;
        this.fragment = fragment;
        this.fromBackStack = true;
        LifecycleHandle.State lifecycleState = LifecycleHandle.State.RESUMED;
        this.oldState = lifecycleState;
        this.state = lifecycleState;
    }

    public FragmentRecord() {
    }
}
