package app.booster.core;

import java.util.concurrent.Callable;

/** Stand-in for the ads SDK's profile callable: yields the task's settings. */
public record IndexedCallable(int kind, ProfileTask task) implements Callable<Object> {
    public Object call() { return task.settings; }
}
