/*
 * Rebuilds a ConnectionParams from a SafeParcel-encoded Parcel. It reads field headers up to the
 * object's end offset, fills one boolean and two binders by field id, and passes them to the
 * constructor.
 */
package app.booster.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderPairCreator implements Parcelable.Creator<ConnectionParams> {
    @Override
    public final ConnectionParams createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        boolean val = false;
        IBinder v1 = null;
        IBinder v2 = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each header hold the field id, so a header of 0x00080002 selects
            // case 2. Any other id is skipped, and fields absent from the parcel stay false or
            // null.
            switch ((char) header) {
                case 1:
                    val = SafeParcelReader.readBoolean(in, header);
                    break;
                case 2:
                    v1 = SafeParcelReader.readIBinder(in, header);
                    break;
                case 3:
                    v2 = SafeParcelReader.readIBinder(in, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new ConnectionParams(val, v1, v2);
    }

    @Override
    public final ConnectionParams[] newArray(int size) {
        return new ConnectionParams[size];
    }
}
