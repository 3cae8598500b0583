package app.booster.core;

/** Stand-in for the Google API client's connection result. */
public interface ConnectionStatus {}
