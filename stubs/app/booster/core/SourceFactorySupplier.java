package app.booster.core;

/** Stand-in for the media player's media source factory supplier. */
public record SourceFactorySupplier(MediaComponentFactory factory) {}
