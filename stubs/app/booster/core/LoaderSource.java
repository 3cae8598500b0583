package app.booster.core;

/** Stand-in for the ads SDK's loader source. */
public interface LoaderSource {}
