package app.booster.core;

/** Stand-in for the ads SDK's executor task. */
public record ExecutorTask(SharedExecutor executor, TaskInput input) {}
