package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/*
 * Stand-in for Compose ui's AndroidUiDispatcher: a dispatcher on the main thread that runs its
 * queued tasks from a posted message or at the start of the next frame, whichever comes first,
 * and runs the frame callbacks posted to it in that frame.
 */
final class ic extends CoroutineDispatcher {
    final Choreographer h;
    final Handler i;
    final Object j = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    ArrayList l = new ArrayList();
    ArrayList m = new ArrayList();
    private boolean dispatchScheduled;
    boolean o;
    private final FrameCallbackDispatcher callback = new FrameCallbackDispatcher(this);

    ic(Choreographer choreographer, Handler handler) {
        this.h = choreographer;
        this.i = handler;
    }

    /** Runs the queued tasks until none is left. */
    void r() {
        Runnable task = nextTask();
        while (task != null) {
            task.run();
            task = nextTask();
        }
    }

    private Runnable nextTask() {
        synchronized (j) {
            Runnable task = tasks.pollFirst();
            if (task == null) {
                dispatchScheduled = false;
            }
            return task;
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        synchronized (j) {
            tasks.addLast(block);
            if (!dispatchScheduled) {
                dispatchScheduled = true;
                i.post(callback);
                scheduleFrame();
            }
        }
    }

    void postFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (j) {
            l.add(frameCallback);
            scheduleFrame();
        }
    }

    void removeFrameCallback(Choreographer.FrameCallback frameCallback) {
        synchronized (j) {
            l.remove(frameCallback);
        }
    }

    private void scheduleFrame() {
        if (!o) {
            o = true;
            h.postFrameCallback(callback);
        }
    }
}
