package app.booster.core;

/** Stand-in for the ads SDK's target bound to an executor. */
public record ExecutorBinding(Object target, SharedExecutor executor) {}
