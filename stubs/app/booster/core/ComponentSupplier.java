package app.booster.core;

/** Stand-in for the media player's component supplier. */
public interface ComponentSupplier {}
