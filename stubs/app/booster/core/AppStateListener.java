package app.booster.core;

/** Stand-in for the ads SDK's app state listener. */
public interface AppStateListener {
    void setPaused(boolean foreground);
}
