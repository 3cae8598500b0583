package app.booster.core;

/** Stand-in for the Google API client's API key. */
public interface ApiIdentifier<O> {}
