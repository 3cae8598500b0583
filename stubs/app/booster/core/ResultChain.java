package app.booster.core;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the SDK's fluent chain, handing on to Guava's FluentFuture. */
public interface ResultChain {
    static <V> FluentFuture<V> from(ListenableFuture<V> future) { return FluentFuture.from(future); }
}
