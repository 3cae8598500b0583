package app.booster.core;

/** Stand-in for the ads SDK's signal request. */
public interface SignalRequest {}
