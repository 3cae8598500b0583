package app.booster.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for IntPair's safe-parcel creator: fields 1 and 2, others skipped. */
public final class IntPairCreator implements Parcelable.Creator<IntPair> {
    public IntPair createFromParcel(Parcel in) {
        int end = ParcelReader.validateHeader(in), major = 0, minor = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1 -> major = ParcelReader.readInt(in, header);
                case 2 -> minor = ParcelReader.readInt(in, header);
                default -> ParcelReader.skipField(in, header);
            }
        }
        ParcelReader.ensureAtEnd(in, end);
        return new IntPair(major, minor);
    }

    public IntPair[] newArray(int size) { return new IntPair[size]; }
}
