package app.booster.core;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

/** Stand-in for the Play services listenable task: a Guava-backed future taking callbacks. */
public class ListenableTask extends SettableResult<Object> {
    public void addCallback(Executor executor, FutureCallback<Object> callback) {
        Futures.addCallback(this, callback, executor);
    }
}
