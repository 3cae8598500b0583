/*
 * Gets arc moves through SeekListener and applies each value to ForegroundService's shared bass
 * boost when one exists. It always records the value in the owner's preferences, even when the
 * effect is missing or rejects it.
 */
package app.booster.core;

import misafen.soundbooster.services.ForegroundService;

/** The bass arc: sets the bass boost's strength and stores it as "vBassBoost". */
public final class BassBoostChangeListener implements SeekListener {
    public final EqualizerFragment owner;

    public BassBoostChangeListener(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTrackingChanged(boolean isTracking) {
    }

    @Override
    public void onProgressChanged(int seekValue) {
        if (ForegroundService.bassBoost != null) {
            try {
                // Exceptions from the effect are caught so the preference below is still written.
                ForegroundService.bassBoost.setStrength((short) seekValue);
            } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
                e.printStackTrace();
            }
        }
        owner.prefsEditor.putInt("vBassBoost", seekValue);
        // commit writes synchronously, once for every move.
        owner.prefsEditor.commit();
    }
}
