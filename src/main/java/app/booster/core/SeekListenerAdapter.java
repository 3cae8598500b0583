/*
 * Forwards seek progress values to a VolumeSink and ignores tracking start and stop.
 */
package app.booster.core;

public final class SeekListenerAdapter implements SeekListener {
    public final VolumeSink target;

    public SeekListenerAdapter(VolumeSink target) {
        this.target = target;
    }

    @Override
    public void onTrackingChanged(boolean isTracking) {}

    @Override
    public void onProgressChanged(int seekValue) {
        this.target.handleProgress(seekValue);
    }
}
