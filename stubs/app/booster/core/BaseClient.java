package app.booster.core;

/** Stand-in for the Google API client's connection callbacks. */
public interface BaseClient {
    interface ConnectionListener {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    interface ConnectionCallbacks {}
}
