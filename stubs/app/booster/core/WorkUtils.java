package app.booster.core;

import android.content.Context;

/** Stand-in for the ads SDK's work helpers; it has no offline ping scheduler, so gives null. */
public final class WorkUtils {
    public static OfflinePingScheduler getOfflinePingScheduler(Context context) { return null; }
}
