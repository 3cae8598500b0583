package app.booster.core;

/** Stand-in for the ads SDK's task input. */
public interface TaskInput {}
