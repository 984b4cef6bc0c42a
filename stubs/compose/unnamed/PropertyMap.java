package unnamed;

import androidx.collection.MutableScatterMap;

/**
 * A semantics configuration's properties (a scatter map): its keys and metadata read as the
 * accessibility code walks them, which Kotlin sees as internal on the map itself.
 */
public final class PropertyMap {
    private final MutableScatterMap map = new MutableScatterMap(6);

    public Object[] getKeys() {
        return map.keys;
    }

    public long[] getMetadata() {
        return map.metadata;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public void set(Object key, Object value) {
        map.set(key, value);
    }
}
