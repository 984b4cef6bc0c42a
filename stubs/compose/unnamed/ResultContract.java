package unnamed;

import android.content.Intent;

import com.klavyn.app.MainActivity;

/**
 * Stand-in for androidx.activity's ActivityResultContract: the intent a launch starts, an answer
 * known without launching, and the result parsed from what the activity returns.
 */
public abstract class ResultContract {
    public abstract Intent createIntent(MainActivity activity, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public SynchronousResult getSynchronousResult(MainActivity activity, Object input) {
        return null;
    }
}
