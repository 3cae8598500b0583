package app.booster.core;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for the default future chain registry. */
public final class DefaultChainRegistry extends ChainRegistry {
    public DefaultChainRegistry(Executor backgroundExecutor, ScheduledExecutorService scheduler) {
        super(backgroundExecutor, scheduler);
    }
}
