/*
 * Runs one of two fragment lifecycle steps, chosen by kind. Kind 0 reads the fragment's saved
 * state and attaches it through ColorValue.attach. It then restores the saved-state controller
 * from the "registryState" bundle in the fragment's arguments, or from null when the fragment has
 * no arguments. Any other kind sets the child manager's host to the fragment's host activity and
 * passes that activity to each registered listener.
 */
package unnamed;

import android.os.Bundle;

import com.klavyn.app.MainActivity;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FragmentLifecycleTask {
    public final int kind;
    public final Fragment fragment;

    public FragmentLifecycleTask(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    Fragment fragment = this.fragment;
                    fragment.savedStateController.getSavedState();
                    ColorValue.attach(fragment);
                    Bundle bundle = fragment.arguments;
                    fragment.savedStateController.restoreState(bundle != null ? bundle.getBundle("registryState") : null);
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    ContextTracker contextTracker = fragment.childFragmentManager;
                    MainActivity activity = (MainActivity) (contextTracker.host = fragment.host.activity);
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener that
                    // registers or unregisters during the loop does not break it.
                    for (ContextListener listener : (CopyOnWriteArraySet<ContextListener>) contextTracker.container) {
                        listener.onAttachFragment(activity);
                    }
                    return;
                }
        }
    }
}
