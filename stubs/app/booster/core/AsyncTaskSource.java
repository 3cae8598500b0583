package app.booster.core;

/** Stand-in for the ads SDK's one-shot task source. */
public interface AsyncTaskSource {
    PendingResult runOnce();
}
