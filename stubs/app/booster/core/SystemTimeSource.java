package app.booster.core;

/** Stand-in for the system clock. */
public enum SystemTimeSource implements TimeSource {
    INSTANCE;

    public long now() { return System.currentTimeMillis(); }
}
