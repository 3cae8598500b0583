package app.booster.core;

/** Stand-in for the ads SDK's signal config. */
public interface SignalConfig {}
