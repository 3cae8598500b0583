package app.booster.core;

import java.util.concurrent.Executor;

/** Stand-in for a numbered executor that runs tasks on the calling thread. */
public record IndexedExecutor(int kind) implements Executor {
    public void execute(Runnable task) { task.run(); }
}
