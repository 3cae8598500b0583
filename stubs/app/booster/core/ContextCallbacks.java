package app.booster.core;

/** Stand-in for the ads SDK's alert refresh callback. */
public interface ContextCallbacks {
    void refreshAlerts();
}
