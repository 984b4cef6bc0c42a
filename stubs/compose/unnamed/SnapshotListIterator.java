package unnamed;

import java.util.ListIterator;

/** Stand-in for Jetpack Compose's StateListIterator: iterates a SnapshotStateList as it was when asked. */
public final class SnapshotListIterator<T> implements ListIterator<T> {
    private final ListIterator<T> inner;

    SnapshotListIterator(ListIterator<T> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public T next() {
        return inner.next();
    }

    @Override
    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    @Override
    public T previous() {
        return inner.previous();
    }

    @Override
    public int nextIndex() {
        return inner.nextIndex();
    }

    @Override
    public int previousIndex() {
        return inner.previousIndex();
    }

    /**
     * These three throw here, whereas Compose's StateListIterator changes the underlying list
     * through remove, set and add.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(T t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(T t) {
        throw new UnsupportedOperationException();
    }
}
