/*
 * A Parcelable creator that rebuilds either a SnapshotStateList (kind 0) or a ParcelRecord (any
 * other kind) from a Parcel. Both createFromParcel overloads and newArray switch on the same kind,
 * so one instance yields one type. Kind 0 reads an int count followed by that many values. Other
 * kinds hand the parcel and class loader to ParcelRecord's constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.collections.builders.ListBuilder;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * A null loader falls back to this class's own loader. A count of 0 returns an empty list
     * without touching the builder. Otherwise the values are read in order into a persistent list
     * builder; a count of 3, for example, reads exactly three values.
     */
    public static SnapshotStateList readList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int count = parcel.readInt();
        if (count == 0) {
            return new SnapshotStateList();
        }
        ListBuilder builder = PersistentItems.EMPTY.builder();
        for (int i = 0; i < count; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The overload without a loader passes null, which readList replaces with this
                // class's loader.
                return readList(parcel, null);
            default:
                return new ParcelRecord(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new SnapshotStateList[size];
            default:
                return new ParcelRecord[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            default:
                return new ParcelRecord(parcel, classLoader);
        }
    }
}
