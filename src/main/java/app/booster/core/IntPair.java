package app.booster.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable pair of int values.
 */
public final class IntPair extends AbstractSafeParcelable {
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
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.major);
        SafeParcelWriter.writeInt(parcel, 2, this.minor);
        // Fields 1 and 2 are written inside the object header.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
