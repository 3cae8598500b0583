package app.booster.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of int values.
 */
public final class IntPair extends SafeParcelableBase {
    public static final Parcelable.Creator<IntPair> CREATOR = new IntPairCreator();
    /**
     * The first value, written as field 1.
     */
    public final int major;
    /**
     * The second value, written as field 2.
     */
    public final int minor;

    /**
     * Always throws, so instances come only from the two-int constructor.
     */
    public IntPair() {
        throw null;
    }

    public IntPair(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int major = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, this.major);
        ParcelWriter.writeInt(parcel, 2, this.minor);
        // The local named major holds the header start from beginObjectHeader, not the field;
        // fields 1 and 2 are written inside that header.
        ParcelWriter.finishObjectHeader(parcel, major);
    }
}
