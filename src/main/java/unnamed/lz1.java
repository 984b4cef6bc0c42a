/*
 * Immutable list held in one plain Object array while it has at most 32 elements; each change
 * returns a new object. Growing past 32 returns a ug1 instead, built from a 32-element array and a
 * fresh 32-slot tail. Removing the last element or filtering everything out returns the shared
 * empty instance g.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class lz1 extends f0 {
    public final Object[] f;
    public static final lz1 g = new lz1(new Object[0]);

    public lz1(Object[] f) {
        this.f = f;
    }

    @Override
    public final f0 b(int index, Object element) {
        Object[] elements = this.f;
        xv.r(index, elements.length);
        // Inserting at the end is the same as appending, so c handles it, including the switch at
        // 32 elements.
        if (index == elements.length) {
            return c(element);
        }
        if (elements.length < 32) {
            Object[] grown = new Object[elements.length + 1];
            fh.G(elements, grown, 0, index, 6);
            fh.E(elements, grown, index + 1, index, elements.length);
            grown[index] = element;
            return new lz1(grown);
        }
        // At exactly 32 elements the old last element, elements[31], moves into slot 0 of a new
        // tail, and the 32-slot copy holds the rest with the new element at index. Example:
        // inserting at 0 into 32 items yields 33 items, with the old item 31 alone in the tail.
        Object[] copyOf = Arrays.copyOf(elements, elements.length);
        fh.E(elements, copyOf, index + 1, index, elements.length - 1);
        copyOf[index] = element;
        Object[] tail = new Object[32];
        tail[0] = elements[31];
        return new ug1(copyOf, tail, elements.length + 1, 0);
    }

    @Override
    public final vg1 e() {
        return new vg1(this, null, this.f, 0);
    }

    @Override
    public final f0 f(e0 predicate) {
        Object[] elements = this.f;
        int size = elements.length;
        int length = elements.length;
        Object[] result = elements;
        boolean copied = false;
        // Elements that match the predicate are dropped. The array is copied only at the first
        // match, where size becomes the write position, and each later kept element moves down
        // into it. Example: removing b from [a,b,c] copies at i=1 with size=1, then c goes to slot
        // 1, so size ends at 2.
        for (int i = 0; i < length; i++) {
            Object element = elements[i];
            if ((Boolean) predicate.f(element)) {
                if (!copied) {
                    result = Arrays.copyOf(elements, elements.length);
                    copied = true;
                    size = i;
                }
            } else if (copied) {
                result[size] = element;
                size++;
            }
        }
        // If nothing matched, this is returned unchanged. If everything matched, the result is g;
        // otherwise the copy is cut to size.
        return size == elements.length ? this : size == 0 ? g : new lz1(fh.H(result, 0, size));
    }

    @Override
    public final f0 g(int index) {
        Object[] elements = this.f;
        xv.q(index, elements.length);
        if (elements.length == 1) {
            return g;
        }
        Object[] copyOf = Arrays.copyOf(elements, elements.length - 1);
        fh.E(elements, copyOf, index, index + 1, elements.length);
        return new lz1(copyOf);
    }

    @Override
    public final Object get(int index) {
        Object[] elements = this.f;
        xv.q(index, elements.length);
        return elements[index];
    }

    @Override
    public final int indexOf(Object element) {
        return fh.M(this.f, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] elements = this.f;
        // Null is matched by identity and other elements with equals, scanning from the end so
        // that the last match wins. Returns -1 when nothing matches or the list is empty.
        if (element == null) {
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (elements[index] == null) {
                        return index;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        } else {
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (element.equals(elements[index])) {
                        return index;
                    }
                    if (next < 0) {
                        break;
                    }
                    index = next;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] elements = this.f;
        xv.r(index, elements.length);
        return new ho(elements, index, elements.length);
    }

    @Override
    public final f0 h(int index, Object element) {
        Object[] elements = this.f;
        xv.q(index, elements.length);
        Object[] copyOf = Arrays.copyOf(elements, elements.length);
        copyOf[index] = element;
        return new lz1(copyOf);
    }

    @Override
    public final int a() {
        return this.f.length;
    }

    @Override
    public final f0 c(Object element) {
        Object[] elements = this.f;
        if (elements.length >= 32) {
            Object[] tail = new Object[32];
            tail[0] = element;
            return new ug1(elements, tail, elements.length + 1, 0);
        }
        Object[] copyOf = Arrays.copyOf(elements, elements.length + 1);
        copyOf[elements.length] = element;
        return new lz1(copyOf);
    }

    @Override
    public final f0 d(Collection collection) {
        Object[] elements = this.f;
        int length = elements.length;
        // Past 32 combined elements the work goes through the builder from e, so the result can
        // leave single-array storage. Otherwise one copy is filled in the collection's iteration
        // order.
        if (collection.size() + length > 32) {
            vg1 builder = e();
            builder.addAll(collection);
            return builder.c();
        }
        Object[] copyOf = Arrays.copyOf(elements, collection.size() + elements.length);
        int position = elements.length;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            copyOf[position] = it.next();
            position++;
        }
        return new lz1(copyOf);
    }
}
