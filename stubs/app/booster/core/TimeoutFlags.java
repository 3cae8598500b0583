package app.booster.core;

/** Stand-in for the ads SDK's timeout flags, off by default. */
public interface TimeoutFlags {
    Flag enabled = new Flag("config_timeout_enabled", false);
    Flag timeoutMillis = new Flag("config_timeout_ms", 1000L);
}
