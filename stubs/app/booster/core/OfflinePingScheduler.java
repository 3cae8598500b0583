package app.booster.core;

import android.os.RemoteException;

/** Stand-in for the ads SDK's offline ping scheduler. */
public interface OfflinePingScheduler {
    void scheduleOfflinePingSender(WrappedObject<?> context) throws RemoteException;
}
