package app.booster.core;

/** Stand-in for the wrapped value type. */
public interface WrappedValue {}
