/*
 * Parcelable value key wrapping one int index; equality, hashing, printing and parceling all use
 * only that index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    /**
     * writeToParcel writes nothing but the index, so an instance read back through CREATOR can
     * carry no other state.
     */
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ParcelCreators(4);
    public final int index;

    public DefaultLazyKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two keys are equal exactly when their indexes match, which keeps equals consistent with
     * Integer.hashCode of the same index.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultLazyKey)) {
            return false;
        }

        DefaultLazyKey other = (DefaultLazyKey) o;
        return index == other.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        return TextUtils2.wrapInt("DefaultLazyKey(index=", index, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(index);
    }
}
