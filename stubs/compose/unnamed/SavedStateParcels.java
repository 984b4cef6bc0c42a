package unnamed;

import android.os.Parcel;
import android.view.AbsSavedState;

import kotlin.collections.builders.ListBuilder;

/*
 * Stand-in for the saved-state parcels Compose's state saving reads back: the empty persistent
 * list whose builder collects a saved list's values, and the record a saved view state is read
 * into (its superclass's state, by the given class loader).
 */
final class PersistentItems {
    static final PersistentItems EMPTY = new PersistentItems();

    private PersistentItems() {
    }

    ListBuilder builder() {
        return new ListBuilder();
    }
}

final class ParcelRecord extends AbsSavedState {
    ParcelRecord(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
