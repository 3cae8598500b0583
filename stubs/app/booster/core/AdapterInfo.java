package app.booster.core;

import android.os.RemoteException;

/** Stand-in for the ads SDK's remote adapter info. */
public interface AdapterInfo {
    String getName() throws RemoteException;
}
