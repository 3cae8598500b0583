/*
 * Connection handed to bindService for NotificationService; both callbacks do nothing, so binding
 * only creates and holds the service.
 */
package misafen.soundbooster.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class NotificationServiceConnection implements ServiceConnection {

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {

        // leeg implementatie
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {

        // leeg implementatie
    }
}
