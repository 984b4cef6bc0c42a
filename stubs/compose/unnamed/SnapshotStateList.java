package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Stand-in for Jetpack Compose's SnapshotStateList (mutableStateListOf): a list whose reads in
 * composition are recorded, and whose changes recompose the scopes that read it.
 */
public class SnapshotStateList<T> extends AbstractList<T> implements RandomAccess {
    private final ArrayList<T> items;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public SnapshotStateList() {
        this.items = new ArrayList<>();
    }

    public SnapshotStateList(Collection<? extends T> items) {
        this.items = new ArrayList<>(items);
    }

    private void read() {
        Composer composer = Composition.composing();
        RecomposeScope scope = composer == null ? null : composer.currentScope();
        if (scope != null) {
            synchronized (readers) {
                readers.add(scope);
            }
        }
    }

    /**
     * Each recorded reader is invalidated at once and then forgotten, unlike Compose, which
     * invalidates readers through snapshot apply notifications.
     */
    private void changed() {
        modCount++;
        ArrayList<RecomposeScope> scopes;
        synchronized (readers) {
            scopes = new ArrayList<>(readers);
            readers.clear();
        }
        for (RecomposeScope scope : scopes) {
            scope.invalidate();
        }
    }

    @Override
    public T get(int index) {
        read();
        return items.get(index);
    }

    @Override
    public int size() {
        read();
        return items.size();
    }

    @Override
    public T set(int index, T element) {
        T old = items.set(index, element);
        changed();
        return old;
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
        changed();
    }

    @Override
    public T remove(int index) {
        T old = items.remove(index);
        changed();
        return old;
    }

    /** listIterator: the elements as they are now. */
    @Override
    public SnapshotListIterator<T> listIterator() {
        read();
        // Iterates a copy, so later changes go unseen, unlike Compose, whose iterator fails on
        // them.
        return new SnapshotListIterator<>(new ArrayList<>(items).listIterator());
    }

    /** A read-only snapshot of the elements. */
    public List<T> toList() {
        read();
        return new ArrayList<>(items);
    }
}
