package app.booster.core;

/** Stand-in for the status proto's detail message. */
public interface StatusDetail {}
