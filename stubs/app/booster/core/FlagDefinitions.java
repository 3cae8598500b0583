package app.booster.core;

/** Stand-in for the ads SDK's signal flags. */
public interface FlagDefinitions {
    Flag SIGNAL_TIMEOUT_MS = new Flag("signal_timeout_ms", 1000L);
}
