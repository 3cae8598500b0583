package app.booster.core;

/** Stand-in for the ads SDK's config mapper: wraps the result in a signal with its time. */
public enum ConfigResultMapper implements Transform {
    INSTANCE;

    public Object apply(Object result) { return new ConfigSignal(result, System.currentTimeMillis()); }
}
