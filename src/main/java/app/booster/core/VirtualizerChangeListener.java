/*
 * Works like the bass arc. Each value goes to ForegroundService's shared virtualizer when present,
 * with its errors caught and printed. It is then stored under "vVirtualizer" with a synchronous
 * commit, even when no virtualizer exists or it rejected the value.
 */
package app.booster.core;

import misafen.soundbooster.services.ForegroundService;

/** The virtualizer arc: sets the virtualizer's strength and stores it as "vVirtualizer". */
public final class VirtualizerChangeListener implements SeekListener {
    public final EqualizerFragment owner;

    public VirtualizerChangeListener(EqualizerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTrackingChanged(boolean isTracking) {
    }

    @Override
    public void onProgressChanged(int seekValue) {
        if (ForegroundService.virtualizer != null) {
            try {
                // The short cast keeps values up to 32767 unchanged.
                ForegroundService.virtualizer.setStrength((short) seekValue);
            } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
                e.printStackTrace();
            }
        }
        owner.prefsEditor.putInt("vVirtualizer", seekValue);
        owner.prefsEditor.commit();
    }
}
