/*
 * Passes every arc value straight to setLoudness, the same method the preset buttons call. The
 * start and end of a drag are ignored.
 */
package app.booster.core;

/** The loudness arc: the user's level becomes the booster's loudness. */
public final class LoudnessChangeListener implements SeekListener {
    public final VolumeBoosterFragment owner;

    public LoudnessChangeListener(VolumeBoosterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTrackingChanged(boolean isTracking) {
    }

    @Override
    public void onProgressChanged(int seekValue) {
        owner.setLoudness(seekValue);
    }
}
