package app.booster.core;

import android.util.Log;

/** Stand-in for the ads SDK's logger, handing on to android.util.Log. */
public interface AdLog {
    static void error(String msg) { Log.e("Ads", msg); }

    static void warn(String msg, Throwable t) { Log.w("Ads", msg, t); }

    static void report(String msg, Throwable t) { Log.e("Ads", msg, t); }
}
