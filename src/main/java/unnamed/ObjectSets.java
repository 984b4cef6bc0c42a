/*
 * Holds one empty scatter set, created once when the class loads, for callers to share.
 */
package unnamed;

import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;

/**
 * The shared empty scatter set.
 */
public final class ObjectSets {
    public static final ScatterSet EMPTY = ScatterSetKt.emptyScatterSet();

    private ObjectSets() {
    }
}
