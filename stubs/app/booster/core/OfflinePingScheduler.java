package app.booster.core;

import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the ads SDK's offline ping scheduler. */
public interface OfflinePingScheduler {
    void scheduleOfflinePingSender(IObjectWrapper context) throws RemoteException;
}
