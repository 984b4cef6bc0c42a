package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Stand-in for Compose foundation's Parcelable creators R8 merged into one class: kind 4 reads
 * the lazy layout's DefaultLazyKey, the one int it writes.
 */
final class ParcelCreators implements Parcelable.Creator<DefaultLazyKey> {
    final int kind;

    ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public DefaultLazyKey createFromParcel(Parcel parcel) {
        return new DefaultLazyKey(parcel.readInt());
    }

    @Override
    public DefaultLazyKey[] newArray(int size) {
        return new DefaultLazyKey[size];
    }
}
