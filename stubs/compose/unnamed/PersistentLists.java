package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/*
 * Stand-in for kotlinx.collections.immutable's persistent list internals under R8's names, as
 * the small (up to 32 elements) persistent vector calls them: the persistent list base, the
 * larger vector, its builder, the predicate of a removeAll, an array's list iterator and the
 * array helpers. The larger vector keeps its elements in one array, copied on every change,
 * where the library keeps a trie: the same lists, built more slowly.
 */

/** AbstractPersistentList: every change answers a new list. */
abstract class f0 extends AbstractList<Object> {
    /** size. */
    abstract int a();

    /** add(index, element). */
    abstract f0 b(int index, Object element);

    /** add(element). */
    abstract f0 c(Object element);

    /** addAll(elements). */
    abstract f0 d(Collection elements);

    /** builder(). */
    abstract vg1 e();

    /** removeAll(predicate). */
    abstract f0 f(e0 predicate);

    /** removeAt(index). */
    abstract f0 g(int index);

    /** set(index, element). */
    abstract f0 h(int index, Object element);

    @Override
    public final int size() {
        return a();
    }

    /** The list of these elements: the small vector up to 32 of them, the larger one past that. */
    static f0 of(Object[] elements) {
        if (elements.length == 0) {
            return lz1.g;
        }
        return elements.length <= 32 ? new lz1(elements) : new ug1(elements);
    }
}

/** PersistentVector: a persistent list of more than 32 elements. */
final class ug1 extends f0 {
    private final Object[] elements;

    /** A 32-element root leaf (rootShift 0) and the tail holding the rest, size in all. */
    ug1(Object[] root, Object[] tail, int size, int rootShift) {
        elements = new Object[size];
        System.arraycopy(root, 0, elements, 0, Math.min(root.length, size));
        if (size > root.length) {
            System.arraycopy(tail, 0, elements, root.length, size - root.length);
        }
    }

    ug1(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        xv.q(index, elements.length);
        return elements[index];
    }

    @Override
    int a() {
        return elements.length;
    }

    @Override
    f0 b(int index, Object element) {
        xv.r(index, elements.length);
        Object[] grown = new Object[elements.length + 1];
        System.arraycopy(elements, 0, grown, 0, index);
        grown[index] = element;
        System.arraycopy(elements, index, grown, index + 1, elements.length - index);
        return new ug1(grown);
    }

    @Override
    f0 c(Object element) {
        Object[] grown = Arrays.copyOf(elements, elements.length + 1);
        grown[elements.length] = element;
        return new ug1(grown);
    }

    @Override
    f0 d(Collection added) {
        vg1 builder = e();
        builder.addAll(added);
        return builder.c();
    }

    @Override
    vg1 e() {
        return new vg1(this, null, elements, 0);
    }

    @Override
    f0 f(e0 predicate) {
        vg1 builder = new vg1(lz1.g, null, new Object[0], 0);
        for (Object element : elements) {
            if (!(Boolean) predicate.f(element)) {
                builder.add(element);
            }
        }
        return builder.size() == elements.length ? this : builder.c();
    }

    @Override
    f0 g(int index) {
        xv.q(index, elements.length);
        Object[] shrunk = new Object[elements.length - 1];
        System.arraycopy(elements, 0, shrunk, 0, index);
        System.arraycopy(elements, index + 1, shrunk, index, elements.length - index - 1);
        return of(shrunk);
    }

    @Override
    f0 h(int index, Object element) {
        xv.q(index, elements.length);
        Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[index] = element;
        return new ug1(copy);
    }
}

/** PersistentVectorBuilder: a mutable copy of a persistent list; c() builds the new list. */
final class vg1 extends ArrayList<Object> {
    /** The builder of vector, whose elements are the root's (when it has one) and then the tail's. */
    vg1(f0 vector, Object[] root, Object[] tail, int rootShift) {
        super(vector);
    }

    f0 c() {
        return f0.of(toArray());
    }
}

/** The predicate of a removeAll: f answers whether the element goes. */
interface e0 {
    Object f(Object element);
}

/** A list iterator over size elements of an array, from index. */
final class ho implements ListIterator<Object> {
    private final Object[] elements;
    private final int size;
    private int index;

    ho(Object[] elements, int index, int size) {
        this.elements = elements;
        this.index = index;
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        if (index >= size) {
            throw new NoSuchElementException();
        }
        return elements[index++];
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (index <= 0) {
            throw new NoSuchElementException();
        }
        return elements[--index];
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

/** ArraysKt's copy helpers, outlined. */
final class fh {
    private fh() {
    }

    /** copyInto(destination, destinationOffset, 0, endIndex); mask bit 2 defaults the offset to 0. */
    static Object[] G(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        System.arraycopy(source, 0, destination, (mask & 2) != 0 ? 0 : destinationOffset, endIndex);
        return destination;
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    static Object[] E(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyOfRange. */
    static Object[] H(Object[] source, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(source, fromIndex, toIndex);
    }

    /** indexOf. */
    static int M(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }
}
