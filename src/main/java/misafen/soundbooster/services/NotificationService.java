/*
 * Passes notification events on to MainActivity. Each posted or removed notification is stored in
 * MainActivity's static statusBarNotification field before a broadcast announces it, so the field
 * is already set when the broadcast goes out. When the listener connects, it scans the
 * notifications already showing and reports, along the same path, the first one whose package
 * matches an entry in MyApp.watchedApps.
 */
package misafen.soundbooster.services;

import android.content.Intent;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

import misafen.soundbooster.activities.MainActivity;
import misafen.soundbooster.activities.MyApp;

import app.booster.core.WatchedApp;

public class NotificationService extends NotificationListenerService
{
    public @Override void onNotificationPosted ( StatusBarNotification notification )
    {
        // Posted and removed notifications are reported the same way, so receivers must inspect
        // statusBarNotification to tell them apart.
        MainActivity.statusBarNotification = notification;
        Intent intent = new Intent("com.example.notificationlistenerexample");
        sendBroadcast(intent);
    }
    
    public @Override void onNotificationRemoved ( StatusBarNotification notification )
    {
        MainActivity.statusBarNotification = notification;
        Intent intent = new Intent("com.example.notificationlistenerexample");
        sendBroadcast(intent);
    }
    
    public @Override IBinder onBind ( Intent intent )
    {
        // The superclass binder is what the system uses to connect the listener; returning null
        // here would stop all callbacks.
        return super.onBind( intent );
    }
    
    public @Override void onListenerConnected ( )
    {
        super.onListenerConnected();
        // report the first active notification that belongs to a watched app
        for (StatusBarNotification notification : getActiveNotifications())
        {
            String packageName = notification.getPackageName();
            ArrayList<WatchedApp> watchedApps = MyApp.watchedApps;
            // A null or empty list skips matching, so nothing is reported for this notification.
            if (watchedApps != null && watchedApps.size() > 0)
            {
                for (WatchedApp watchedApp : watchedApps)
                {
                    if ( packageName.equals(watchedApp.packageName))
                    {
                        onNotificationPosted(notification);
                        // Returning on the first match reports at most one notification, even if
                        // several watched apps have notifications showing.
                        return;
                    }
                }
            }
        }
    }
    
    public @Override void onListenerDisconnected ( )
    {
        super.onListenerDisconnected();
    }
}
