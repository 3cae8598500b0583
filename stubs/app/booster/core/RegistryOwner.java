package app.booster.core;

/** Stand-in for the registry owner. */
public interface RegistryOwner {}
