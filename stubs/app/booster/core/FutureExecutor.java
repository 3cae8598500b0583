package app.booster.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's executor that hands back results. */
public interface FutureExecutor extends Executor {
    PendingResult submit(Callable<?> task);
}
