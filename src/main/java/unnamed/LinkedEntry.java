/*
 * Read-only map entry pairing a key with a wv0 value; equality needs equal keys and the very same
 * value object, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public final class LinkedEntry implements Map.Entry, KMutableMap.Entry {

    public final Object key;
    public boolean marked;
    public LinkedEntry next;

    public final wv0 value;

    public LinkedEntry previous;

    public LinkedEntry(Object key, wv0 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical values give identical hashCode results, so hashCode stays consistent with this
        // identity test; a null key throws NullPointerException here and in hashCode.
        return this == obj ? true : obj instanceof LinkedEntry && this.key.equals(((LinkedEntry) obj).key) && this.value == ((LinkedEntry) obj).value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ')';
    }
}
