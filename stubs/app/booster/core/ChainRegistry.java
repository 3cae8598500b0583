package app.booster.core;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the future chain registry: tracks results and holds the chains' executors. */
public class ChainRegistry {
    public final Tracker tracker = new Tracker();
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;

    public ChainRegistry(Executor backgroundExecutor, ScheduledExecutorService scheduler) {
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
    }

    public FutureChain continueWith(ChainResult result, ChainFunction next) {
        return new FutureChain(this, next, result, new ArrayList<>(), result);
    }

    public static final class Tracker extends CopyOnWriteArraySet<Object> {
        public void track(Object result) { add(result); }
    }
}
