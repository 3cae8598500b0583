package app.booster.core;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stand-in for a Play services result entry; it has no fields. */
public final class ResultEntry extends AbstractSafeParcelable {
    public static final Creator<ResultEntry> CREATOR = new Creator<>() {
        public ResultEntry createFromParcel(Parcel in) { return new ResultEntry(); }

        public ResultEntry[] newArray(int size) { return new ResultEntry[size]; }
    };

    public void writeToParcel(Parcel out, int flags) {}
}
