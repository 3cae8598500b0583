package app.booster.core;

/** Stand-in for the ads SDK's config source. */
public interface ConfigSource {}
