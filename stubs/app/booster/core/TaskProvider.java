package app.booster.core;

/** Stand-in for the ads SDK's signal task provider. */
public interface TaskProvider {
    int getTaskId();

    PendingResult execute();
}
