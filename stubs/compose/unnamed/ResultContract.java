package unnamed;

import android.content.Intent;

import com.klavyn.app.MainActivity;

/**
 * Stand-in for androidx.activity's ActivityResultContract: the intent a launch starts, an answer
 * known without launching, and the result parsed from what the activity returns.
 */
public abstract class ResultContract {
    /** Modifier.padding(start, top, end, bottom), which R8 merged into this class. */
    static Modifier withPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Modifier.with(modifier, "padding", start, top, end, bottom);
    }

    public abstract Intent createIntent(MainActivity activity, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    public SynchronousResult getSynchronousResult(MainActivity activity, Object input) {
        return null;
    }
}
