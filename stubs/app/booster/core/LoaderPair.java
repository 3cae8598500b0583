package app.booster.core;

/** Stand-in for the ads SDK's loader and its config. */
public record LoaderPair(LoaderSource source, LoaderConfig config) {}
