/*
 * Task provider with id 43. Its execute builds an asynchronous config result. When both
 * config-task flags are on, it starts from an already completed null value and maps it with
 * ConfigResultMapper on the shared executor. It can then bound the result by a timeout, and it
 * routes any Exception to ConfigFailureHandler. Otherwise it returns an immediate ConfigSignal
 * carrying -1.
 */
package app.booster.core;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConfigTaskProvider implements TaskProvider {
    public final ConfigSource config;

    @Override
    public final int getTaskId() {
        return 43;
    }

    public ConfigTaskProvider(ConfigSource configSource, ScheduledExecutorService scheduledExecutorService, SharedExecutor executor) {
        this.config = configSource;
        this.scheduler = scheduledExecutorService;
        this.executor = executor;
    }

    public final ScheduledExecutorService scheduler;
    public final FutureExecutor executor;

    @Override
    public final AsyncResult execute() {

        if (((Boolean) FlagStore.instance.values.read(FlagRegistry.configTaskEnabled)).booleanValue()
                && ((Boolean) FlagStore.instance.values.read(FlagRegistry.configTaskSecondaryEnabled)).booleanValue()) {
            SettableResult settable = new SettableResult<>();
            // The result is completed with null before chaining, so the mapper's input is already
            // available when the transform is set up.
            settable.set(null);

            AsyncResult chained = FutureUtils.transform(ResultChain.from(settable), ConfigResultMapper.INSTANCE, executor);

            long timeout;
            // Both timeout flags are read on every call. The limit is in milliseconds and is
            // scheduled on the provider's scheduler.
            if ((Boolean) TimeoutFlags.enabled.value()) {
                timeout = (Long) TimeoutFlags.timeoutMillis.value();
                chained = FutureUtils.withTimeout(chained, timeout, TimeUnit.MILLISECONDS, scheduler);
            }
            // The catch wrapper is applied after the optional timeout, so failures from the whole
            // chain, including the timeout stage, reach the handler.
            return FutureUtils.catching(chained, Exception.class, new ConfigFailureHandler(this), executor);

        }
        return FutureUtils.immediate(new ConfigSignal(null, -1));
    }
}
