package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/*
 * Stand-in for the persistent hash map builder of Compose's runtime (kotlinx.collections.immutable's
 * PersistentHashMapBuilder) under the names MapEntryView gives it: a map changed in place, and the
 * iterators of its entry and key views, which remove through the map. The trie the builder keeps is
 * a LinkedHashMap here; the trie path iterators (Slot) are kept but not needed to walk it.
 */

final class CompactMap {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    /** The number of entries. */
    int size;

    Object get(Object key) {
        return map.get(key);
    }

    boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    Object put(Object key, Object value) {
        Object old = map.put(key, value);
        size = map.size();
        return old;
    }

    Object remove(Object key) {
        Object old = map.remove(key);
        size = map.size();
        return old;
    }

    boolean remove(Object key, Object value) {
        boolean removed = map.remove(key, value);
        size = map.size();
        return removed;
    }

    void clear() {
        map.clear();
        size = 0;
    }

    Iterator<Map.Entry<Object, Object>> entries() {
        Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
        return new Iterator<>() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Map.Entry<Object, Object> next() {
                return it.next();
            }

            public void remove() {
                it.remove();
                size = map.size();
            }
        };
    }
}

/** A step of the path through the builder's trie. */
interface Slot {
}

/** A trie path step of one kind (0 entries, 1 keys, 2 values). */
final class SlotImpl implements Slot {
    final int kind;

    SlotImpl(int kind) {
        this.kind = kind;
    }
}

/** The entry view's iterator. */
final class EntryIterator implements Iterator {
    private final Iterator<Map.Entry<Object, Object>> entries;

    EntryIterator(CompactMap map) {
        entries = map.entries();
    }

    public boolean hasNext() {
        return entries.hasNext();
    }

    public Object next() {
        return entries.next();
    }

    public void remove() {
        entries.remove();
    }
}

/** The key view's iterator. */
final class RetainingIterator implements Iterator {
    private final Iterator<Map.Entry<Object, Object>> entries;
    final Slot[] path;

    RetainingIterator(CompactMap map, Slot[] path) {
        entries = map.entries();
        this.path = path;
    }

    public boolean hasNext() {
        return entries.hasNext();
    }

    public Object next() {
        return entries.next().getKey();
    }

    public void remove() {
        entries.remove();
    }
}
