package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/*
 * Stand-in for Jetpack Compose runtime internals the code's merged lambdas reach into, under the
 * names the files gave them: the slot walk that releases nodes and scopes, and the snapshot apply
 * observers (SnapshotStateObserver, the Recomposer's change set, snapshotFlow's reader). The
 * stand-in's state has no snapshots: its writes invalidate their readers directly, so these only
 * hold what the lambdas read and write.
 */

/** Snapshot: the snapshot an apply observer is told about. */
final class StateSnapshot {
}

/** StateObjectImpl: a state that knows whether a kind of reader (1 = composition) read it. */
interface TrackedState {
    boolean isReadIn(int kind);
}

/** ComposeNodeLifecycleCallback: a node told when it leaves the composition to be reused. */
interface ReusableNode {
    void onDeactivate();
}

/** RecomposeScopeImpl as the slot walk sees it: released with the group that holds it. */
interface ReleasableNode {
    void release();
}

/** RememberObserver as the slot walk sees it (the stand-in's RememberObserver is one). */
interface RememberedItem {
    void onForgotten();
}

/** RememberEventDispatcher: what a removed group's slots are handed to. */
final class NodeReleaser {
    MutableScatterSet pending;
    final NodeReleaser observers = this;

    void onDeactivate(ReusableNode node) {
        node.onDeactivate();
    }

    void release(ReleasableNode node) {
        node.release();
    }
}

/** A coroutine waiting for a change: wake resumes it once. */
final class Waiter implements Resumable {
    private Continuation continuation;

    Waiter(Continuation continuation) {
        this.continuation = continuation;
    }

    void wake(Object value) {
        resumeWith(value);
    }

    @Override
    public synchronized void resumeWith(Object value) {
        Continuation c = continuation;
        continuation = null;
        if (c != null) {
            c.resumeWith(value);
        }
    }
}

/** A continuation the Recomposer resumes outside its lock. */
interface Resumable {
    void resumeWith(Object value);
}

/** Recomposer.State. */
enum SchedulerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}

/** The Recomposer's side of the apply observer: states changed since its last pass. */
final class UpdateScheduler {
    final Object lock = new Object();
    final MutableStateFlow state = StateFlowKt.MutableStateFlow(SchedulerState.Idle);
    final MutableScatterSet changedStates = new MutableScatterSet(6);
    Waiter workWaiter;

    /** The waiter for work, taken: it is resumed once the lock is let go. */
    Object nextContinuation() {
        Waiter waiter = workWaiter;
        workWaiter = null;
        return waiter;
    }
}

/** ScatterSetWrapper: a scatter set seen as a Set. */
final class SetView extends AbstractSet {
    final MutableScatterSet backing;

    SetView(MutableScatterSet backing) {
        this.backing = backing;
    }

    @Override
    public Iterator iterator() {
        return backing.asSet().iterator();
    }

    @Override
    public int size() {
        return backing.getSize();
    }
}

/** SnapshotStateObserver: its readers by callback, each woken when a state it read changes. */
final class StateWatcher {
    final Object lock = new Object();
    final MutableScatterMap watchers = new MutableScatterMap(6);
}

/** One reader of states: what it read, and the coroutine waiting for one of them to change. */
final class StateReader {
    final Object lock = new Object();
    MutableScatterSet readSet;
    java.util.Collection watched = new ArrayList<>();
    Waiter waiter;

    boolean readAnyOf(Set changed) {
        synchronized (lock) {
            if (readSet == null) {
                return CollectionOps.intersects(changed, watched);
            }
            for (Object state : changed) {
                if (readSet.contains(state)) {
                    return true;
                }
            }
            return false;
        }
    }
}

/** The apply observer's step for one reader: its waiter is gathered when it read a changed state. */
final class ChangeCallback implements Function1 {
    private final Set changed;
    private final StateWatcher watcher;
    private final kotlin.jvm.internal.Ref.ObjectRef waiters;

    ChangeCallback(Set changed, StateWatcher watcher, kotlin.jvm.internal.Ref.ObjectRef waiters, int kind) {
        this.changed = changed;
        this.watcher = watcher;
        this.waiters = waiters;
    }

    void accept(Object value) {
        StateReader reader = (StateReader) value;
        if (reader.waiter != null && reader.readAnyOf(changed)) {
            if (waiters.element == null) {
                waiters.element = new ArrayList<>();
            }
            ((ArrayList) waiters.element).add(reader.waiter);
        }
    }

    @Override
    public Object invoke(Object value) {
        accept(value);
        return Unit.INSTANCE;
    }
}

/** SnapshotStateObserver's apply observer: changed sets pile up and are drained on its executor. */
final class ChangeObserver {
    final AtomicReference pending = new AtomicReference();
    final Handler executor = new Handler(Looper.getMainLooper());
    final Function1 onChanged;
    private boolean scheduled;

    ChangeObserver(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    synchronized boolean shouldSchedule() {
        boolean first = !scheduled;
        scheduled = true;
        return first;
    }

    /** Hands each pending set of changed states to onChanged. */
    void drain() {
        synchronized (this) {
            scheduled = false;
        }
        Object sets = pending.getAndSet(null);
        if (sets instanceof Set) {
            onChanged.invoke(sets);
        } else if (sets != null) {
            for (Object set : (java.util.List) sets) {
                onChanged.invoke(set);
            }
        }
    }
}

/** The drain posted to the observer's executor. */
final class DrainTask implements Runnable {
    private final ChangeObserver observer;

    DrainTask(int kind, ChangeObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.drain();
    }
}

/** SaveableStateRegistry.Entry: a registered value provider, until it is unregistered. */
interface RegistryEntry {
    void unregister();
}

/** rememberSaveable's holder, the SaverScope its saver runs in: it may have a registry. */
final class SecretRequestHolder {
    Registry registry;
}
