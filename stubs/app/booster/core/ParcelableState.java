package app.booster.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the saved-state base: reads the super state first. */
public abstract class ParcelableState implements Parcelable {
    public final Parcelable superState;

    public ParcelableState(Parcel in, ClassLoader loader) { superState = in.readParcelable(loader); }

    public int describeContents() { return 0; }
}
