package app.booster.core;

/** Stand-in for the ads SDK's host fragment: its alert settings. */
public final class ActivityHostFragment {
    public AlertSettings alertSettings;

    public static final class AlertSettings {
        public boolean enabled;
        public String payload;
    }
}
