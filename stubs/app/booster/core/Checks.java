package app.booster.core;

import android.os.Handler;
import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for the Google API client's checks, handing on to Play services' Preconditions. */
public interface Checks {
    static void checkHandlerThread(Handler handler) { Preconditions.checkHandlerThread(handler); }
}
