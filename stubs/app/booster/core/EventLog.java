package app.booster.core;

import android.util.Log;

/** Stand-in for the ads SDK's event log, handing on to android.util.Log. */
public interface EventLog {
    static void warn(String msg, Throwable t) { Log.w("Ads", msg, t); }
}
