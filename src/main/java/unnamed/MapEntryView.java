/*
 * Acts as the entry set of a CompactMap when kind is 0 and as its key set for any other kind,
 * reading and writing straight through to the map. Both views report the map's size, clear the
 * whole map and refuse add. Entry removal uses the two-argument remove, so only an exact key-value
 * match is taken out. Key iteration uses a RetainingIterator over eight newly created slots.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.AbstractSet;

public final class MapEntryView extends AbstractSet {
    public final int kind;
    public final CompactMap map;

    public MapEntryView(int kind, CompactMap compactMap) {
        this.kind = kind;
        this.map = compactMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        CompactMap compactMap = this.map;
        switch (kind) {
            case 0:
                compactMap.clear();
                return;
            default:
                compactMap.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    CompactMap compactMap = this.map;
                    Object stored = compactMap.get(key);
                    // get returns null both for a missing key and for a key mapped to null, so
                    // containsKey tells the two apart. For a map holding {k→null}, the entry (k,
                    // null) is contained but (j, null) is not.
                    if (stored == null) {
                        if (entry.getValue() == null && compactMap.containsKey(entry.getKey())) {
                            return true;
                        }
                        return false;
                    }
                    return stored.equals(entry.getValue());
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        CompactMap compactMap = this.map;
        switch (kind) {
            case 0:
                return new EntryIterator(compactMap);
            default:
                Slot[] slots = new Slot[8];
                for (int index = 0; index < 8; index++) {
                    slots[index] = new SlotImpl(1);
                }
                return new RetainingIterator(compactMap, slots);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int kind = this.kind;
        boolean removed = false;
        switch (kind) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    removed = this.map.remove(key, value);
                }
                return removed;
            default:
                {
                    CompactMap compactMap = this.map;
                    // containsKey is checked first because the result must say whether anything
                    // was removed. This also holds for a key mapped to null, where remove's return
                    // value could not tell.
                    if (compactMap.containsKey(obj)) {
                        compactMap.remove(obj);
                        removed = true;
                    }
                    return removed;
                }
        }
    }
}
