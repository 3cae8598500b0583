package app.booster.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the ads SDK's pending result: a Guava ListenableFuture. */
public interface PendingResult<V> extends ListenableFuture<V> {}
