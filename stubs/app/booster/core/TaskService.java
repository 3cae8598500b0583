package app.booster.core;

/** Stand-in for the Play services task service. */
public interface TaskService {}
