package app.booster.core;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Stand-in for the safe-parcel writer, handing on to Play services' SafeParcelWriter. */
public interface ParcelWriter {
    static int beginObjectHeader(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    static void writeInt(Parcel out, int id, int value) { SafeParcelWriter.writeInt(out, id, value); }

    static void finishObjectHeader(Parcel out, int start) { SafeParcelWriter.finishObjectHeader(out, start); }
}
