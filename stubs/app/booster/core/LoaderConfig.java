package app.booster.core;

/** Stand-in for the ads SDK's loader config. */
public interface LoaderConfig {}
