package app.booster.core;

import android.util.Log;

/** Stand-in for the Google API manager's client entry. */
public class ManagedClient {
    public ApiManager manager;
    public ApiDefinition.Client client;

    public void handleConnectionFailure(ConnectionStatus status, Exception e) {
        Log.w("ManagedClient", "Connection failed: " + status, e);
    }
}
