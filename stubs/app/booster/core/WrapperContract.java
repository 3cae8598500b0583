package app.booster.core;

/** Stand-in for the wrapper contract type. */
public interface WrapperContract {}
