package app.booster.core;

import android.os.RemoteException;

/** Stand-in for the Play services task handle. */
public interface TaskHandle {
    void submit(TaskCallback callback) throws RemoteException;
}
