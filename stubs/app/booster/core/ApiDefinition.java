package app.booster.core;

/** Stand-in for the Google API client's API definition. */
public interface ApiDefinition {
    interface Client {
        void disconnect(String reason);
    }
}
