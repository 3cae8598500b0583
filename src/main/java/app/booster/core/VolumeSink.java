/*
 * A single-method callback; each implementation decides what the int progress drives.
 */
package app.booster.core;

/** Takes the progress that a SeekListenerAdapter hands on. */
public interface VolumeSink {
    void handleProgress(int progress);
}
