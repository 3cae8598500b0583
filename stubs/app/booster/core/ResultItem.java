package app.booster.core;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for a Play services result item; it has no fields. */
public final class ResultItem extends AbstractSafeParcelable {
    public static final Creator<ResultItem> CREATOR = new Creator<>() {
        public ResultItem createFromParcel(Parcel in) { return new ResultItem(); }

        public ResultItem[] newArray(int size) { return new ResultItem[size]; }
    };

    public void writeToParcel(Parcel out, int flags) {}
}
