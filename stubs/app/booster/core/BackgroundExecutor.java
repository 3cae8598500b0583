package app.booster.core;

/** Stand-in for the ads SDK's background executor. */
public interface BackgroundExecutor extends FutureExecutor {}
