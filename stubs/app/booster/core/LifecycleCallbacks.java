package app.booster.core;

import android.content.Context;

/** Stand-in for the ads SDK's lifecycle callbacks. */
public interface LifecycleCallbacks {
    void onPause(Context context);

    void onResume(Context context);

    void onDestroy(Context context);
}
