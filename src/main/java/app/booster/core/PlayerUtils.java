/*
 * Static holder for a playing flag that other code writes and reads. It also checks
 * notification-listener access by looking for this package's name among the enabled listener
 * packages.
 */
package app.booster.core;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Player state shared by the player bar and the spectrum. */
public final class PlayerUtils {

    /** Whether the followed player's last notification said it plays. */
    public static boolean isPlaying;

    /** True when this app is among the enabled notification listeners. */
    public static boolean hasNotificationAccess(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }
}
