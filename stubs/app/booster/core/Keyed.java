package app.booster.core;

/** Stand-in for the keyed type. */
public interface Keyed {}
