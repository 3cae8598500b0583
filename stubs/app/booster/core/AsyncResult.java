package app.booster.core;

/** Stand-in for the ads SDK's async result: a pending result. */
public interface AsyncResult<V> extends PendingResult<V> {}
