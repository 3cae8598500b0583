package app.booster.core;

/** Stand-in for the injector's set config. */
public interface SetConfig {}
