package app.booster.core;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Stand-in for the SDK's future helpers, handing on to Guava's Futures. */
public interface FutureUtils {
    static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }

    static <V> SettableResult<V> immediate(V value) { return new SettableResult<>(Futures.immediateFuture(value)); }

    static <I, O> SettableResult<O> transform(ListenableFuture<I> in, Function<? super I, ? extends O> fn, Executor e) {
        return new SettableResult<>(Futures.transform(in, fn, e));
    }

    static <V> SettableResult<V> withTimeout(ListenableFuture<V> in, long time, TimeUnit unit, ScheduledExecutorService s) {
        return new SettableResult<>(Futures.withTimeout(in, time, unit, s));
    }

    static <V, X extends Throwable> SettableResult<V> catching(ListenableFuture<? extends V> in, Class<X> type, Function<? super X, ? extends V> fn, Executor e) {
        return new SettableResult<>(Futures.catching(in, type, fn, e));
    }

    static <V> void addCallback(ListenableFuture<V> in, FutureCallback<? super V> callback, Executor e) {
        Futures.addCallback(in, callback, e);
    }
}
