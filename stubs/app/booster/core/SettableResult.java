package app.booster.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the SDK's settable future: a Guava AbstractFuture, optionally following another. */
public class SettableResult<V> extends AbstractFuture<V> implements AsyncResult<V>, PendingFuture<V> {
    public SettableResult() {}

    public SettableResult(ListenableFuture<? extends V> source) { setFuture(source); }

    @Override
    public boolean set(V value) { return super.set(value); }

    @Override
    public boolean setException(Throwable t) { return super.setException(t); }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> source) { return super.setFuture(source); }
}
