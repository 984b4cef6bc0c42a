/*
 * On each frame, drains the callbacks queued on the dispatcher object, and when run as a Runnable,
 * unregisters itself from frames if nothing is queued. Both paths call dispatcher.r() and touch
 * the shared lists and flag o only while holding dispatcher.j.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {
    public final ic dispatcher;

    public FrameCallbackDispatcher(ic dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        int i;
        ic owner = this.dispatcher;
        owner.i.removeCallbacks(this);
        owner.r();
        ic lockOwner = this.dispatcher;
        ArrayList pending;
        synchronized (lockOwner.j) {
            // With o false, the frame runs no callbacks.
            if (!lockOwner.o) {
                return;
            }
            lockOwner.o = false;
            // After the swap, additions to owner.l go into the other list while this one is
            // iterated outside the lock.
            pending = lockOwner.l;
            lockOwner.l = lockOwner.m;
            lockOwner.m = pending;
        }
        // Callbacks run outside the lock on the list swapped out above.
        int size = pending.size();
        for (i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) pending.get(i)).doFrame(frameTimeNanos);
        }
        pending.clear();
    }

    @Override
    public final void run() {
        this.dispatcher.r();
        ic owner = this.dispatcher;
        synchronized (owner.j) {
            if (owner.l.isEmpty()) {
                owner.h.removeFrameCallback(this);
                owner.o = false;
            }
        }
    }
}
