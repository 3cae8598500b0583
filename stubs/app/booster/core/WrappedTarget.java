package app.booster.core;

/** Stand-in for the wrapped target type. */
public interface WrappedTarget {}
