package app.booster.core;

/** Stand-in for the ads SDK's signal source. */
public class SignalSource {
    public SignalCollector collector;
}
