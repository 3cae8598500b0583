/*
 * Two callbacks: one when a drag starts or ends, one for each new arc value.
 */
package app.booster.core;

/** Hears the changes that the user makes on a BoosterView arc. */
public interface SeekListener {
    void onTrackingChanged(boolean isTracking);

    void onProgressChanged(int seekValue);
}
