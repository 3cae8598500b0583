package app.booster.core;

/** Stand-in for a clock. */
public interface TimeSource {
    long now();
}
