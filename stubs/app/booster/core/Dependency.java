package app.booster.core;

/** Stand-in for the injector's dependency type. */
public interface Dependency {}
