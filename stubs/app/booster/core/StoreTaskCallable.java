package app.booster.core;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's store callable: yields the provider's store. */
public record StoreTaskCallable(StoreTaskProvider provider) implements Callable<Object> {
    public Object call() { return provider.store; }
}
