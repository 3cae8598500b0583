package app.booster.core;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's shared executor, handing on to a Guava listening executor. */
public final class SharedExecutor implements BackgroundExecutor {
    final ListeningExecutorService service = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());

    public void execute(Runnable task) { service.execute(task); }

    public PendingResult submit(Callable<?> task) { return new SettableResult<>(service.submit(task)); }
}
