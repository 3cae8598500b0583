package app.booster.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the future chain's future: a Guava ListenableFuture. */
public interface PendingFuture<V> extends ListenableFuture<V> {}
