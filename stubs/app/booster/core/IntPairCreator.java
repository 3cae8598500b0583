package app.booster.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for IntPair's safe-parcel creator: fields 1 and 2, others skipped. */
public final class IntPairCreator implements Parcelable.Creator<IntPair> {
    public IntPair createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in), major = 0, minor = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1 -> major = SafeParcelReader.readInt(in, header);
                case 2 -> minor = SafeParcelReader.readInt(in, header);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new IntPair(major, minor);
    }

    public IntPair[] newArray(int size) { return new IntPair[size]; }
}
