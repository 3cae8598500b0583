/*
 * Lifecycle and context callbacks tied to an ActivityHostFragment. Pause, resume and destroy do
 * nothing. refreshAlerts puts the host's alert payload into a local list only when the settings
 * exist, are enabled and the payload is not empty.
 */
package app.booster.core;

import android.content.Context;

import java.util.ArrayList;

public final class LifecycleHandler implements LifecycleCallbacks, ContextCallbacks {
    public final ActivityHostFragment host;

    public LifecycleHandler(ActivityHostFragment activityHost) {
        this.host = activityHost;
    }

    @Override
    public final void onPause(Context context) {
    }

    @Override
    public final void onResume(Context context) {
    }

    @Override
    public final void onDestroy(Context context) {
    }

    @Override
    public final void refreshAlerts() {
        // The null check comes first, so enabled is never read from missing settings.
        if (host.alertSettings != null && host.alertSettings.enabled) {
            ArrayList arrayList = new ArrayList();
            if (!host.alertSettings.payload.isEmpty()) {
                arrayList.add(host.alertSettings.payload);
            }
        }
    }
}
