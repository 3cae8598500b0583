package app.booster.core;

/** Stand-in for the service a client connects to. */
public interface ClientResult {}
