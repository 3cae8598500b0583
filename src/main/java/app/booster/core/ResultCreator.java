/*
 * Rebuilds a ResultBundle from a SafeParcel-encoded Parcel by reading field headers up to the
 * object's end offset and dispatching on field id. Id 1 is a Bundle, 2 a typed ResultEntry array,
 * 3 the result code and 4 a nested ResultItem.
 */
package app.booster.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultCreator implements Parcelable.Creator<ResultBundle> {
    @Override
    public final ResultBundle createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        Bundle bundle = null;
        ResultItem resultWrapper = null;
        int resultCode = 0;
        ResultEntry[] items = null;
        // Fields missing from the parcel keep their defaults: null, or a result code of 0. Unknown
        // ids are skipped rather than failing.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    bundle = SafeParcelReader.createBundle(in, header);
                    break;
                case 2:
                    items = SafeParcelReader.createTypedArray(in, header, ResultEntry.CREATOR);
                    break;
                case 3:
                    resultCode = SafeParcelReader.readInt(in, header);
                    break;
                case 4:
                    resultWrapper = SafeParcelReader.createParcelable(in, header, ResultItem.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        // Throws when reading stopped anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ResultBundle(bundle, items, resultCode, resultWrapper);
    }

    @Override
    public final ResultBundle[] newArray(int size) {
        return new ResultBundle[size];
    }
}
