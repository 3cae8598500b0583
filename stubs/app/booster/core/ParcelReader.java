package app.booster.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Stand-in for the safe-parcel reader, handing on to Play services' SafeParcelReader. */
public interface ParcelReader {
    static int validateHeader(Parcel in) { return SafeParcelReader.validateObjectHeader(in); }

    static void skipField(Parcel in, int header) { SafeParcelReader.skipUnknownField(in, header); }

    static void ensureAtEnd(Parcel in, int end) { SafeParcelReader.ensureAtEnd(in, end); }

    static boolean readBoolean(Parcel in, int header) { return SafeParcelReader.readBoolean(in, header); }

    static int readInt(Parcel in, int header) { return SafeParcelReader.readInt(in, header); }

    static IBinder readBinder(Parcel in, int header) { return SafeParcelReader.readIBinder(in, header); }

    static Bundle readBundle(Parcel in, int header) { return SafeParcelReader.createBundle(in, header); }

    static <T> T[] readTypedArray(Parcel in, int header, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(in, header, c); }

    static <T extends Parcelable> T readParcelable(Parcel in, int header, Parcelable.Creator<T> c) { return SafeParcelReader.createParcelable(in, header, c); }
}
