package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArraySet;

/*
 * Stand-in for androidx.fragment (appcompat's fragment layer) as the fragment files name it: a
 * fragment, its host, its child manager's attach listeners and its saved-state controller. The app
 * shows no fragment (MainActivity is a plain Activity), so nothing creates one here.
 */

/** Fragment: its arguments, saved state, child manager and host. */
final class Fragment {
    Bundle arguments;
    final SavedStateController savedStateController = new SavedStateController();
    final ContextTracker childFragmentManager = new ContextTracker();
    FragmentHost host;
}

/** FragmentHostCallback: the activity the fragment is attached to. */
final class FragmentHost {
    Activity activity;
}

/** FragmentManager, as a fragment's attach reaches it: its host and its attach listeners. */
final class ContextTracker {
    Object host;
    final CopyOnWriteArraySet<ContextListener> container = new CopyOnWriteArraySet<>();
}

/** FragmentOnAttachListener. */
interface ContextListener {
    void onAttachFragment(Activity activity);
}

/** SavedStateRegistryController: the state it restored, which its registry hands out. */
final class SavedStateController {
    private Bundle restored;

    Bundle getSavedState() {
        return restored;
    }

    void restoreState(Bundle state) {
        restored = state;
    }
}
