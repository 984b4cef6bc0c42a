/*
 * Defines a single-method destroy() contract and a helper that destroys a mixed batch of
 * arguments, reaching into lists, maps and other iterables one level deep. Items or elements that
 * are not Disposable, nulls included, are skipped without error. Collections nested inside
 * collections are not searched.
 */
package uniffi.klavyn_ffi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public interface Disposable {
    public static final Companion INSTANCE = Companion.INSTANCE;

    void destroy();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Branch order matters. A Disposable that is also a collection is only destroyed itself.
         * ArrayList is matched before the general Iterable case, so it is walked by index instead
         * of through an iterator.
         */
        public final void destroy(Object... items) {
            // Throws NullPointerException at once if the varargs array itself is null.
            items.getClass();
            for (Object item : items) {
                if (item instanceof Disposable) {
                    ((Disposable) item).destroy();
                } else if (item instanceof ArrayList) {
                    int size = ((Collection) item).size();
                    for (int i = 0; i < size; i++) {
                        Object element = ((ArrayList) item).get(i);
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                } else if (item instanceof Map) {
                    // Only the map's values are checked, so Disposable keys are never destroyed.
                    Iterator it = ((Map) item).values().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof Disposable) {
                            ((Disposable) next).destroy();
                        }
                    }
                } else if (item instanceof Iterable) {
                    Iterator it2 = ((Iterable) item).iterator();
                    while (it2.hasNext()) {
                        Object element = it2.next();
                        if (element instanceof Disposable) {
                            ((Disposable) element).destroy();
                        }
                    }
                }
            }
        }
    }
}
