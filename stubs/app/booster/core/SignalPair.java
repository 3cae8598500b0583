package app.booster.core;

/** Stand-in for the ads SDK's signal source and its config. */
public record SignalPair(SignalSource source, SignalConfig config) {}
