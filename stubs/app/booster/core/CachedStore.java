package app.booster.core;

/** Stand-in for the ads SDK's cached store. */
public interface CachedStore {}
