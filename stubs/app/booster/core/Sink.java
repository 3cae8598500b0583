package app.booster.core;

/** Stand-in for the sink type. */
public interface Sink {}
