package app.booster.core;

/** Stand-in for the ads SDK's executor pool. */
public interface ExecutorPool {
    SharedExecutor shared = new SharedExecutor();
    TaskExecutor DEFAULT = new TaskExecutor(0, null);
}
