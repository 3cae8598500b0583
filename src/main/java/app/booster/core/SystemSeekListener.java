/*
 * Passes only user-made moves of the volume bar to setSystemVolume. The fromUser check keeps
 * setProgress calls from code from setting the volume again.
 */
package app.booster.core;

import android.widget.SeekBar;

/** The music volume bar: a user's move sets the music stream's volume. */
public final class SystemSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VolumeBoosterFragment owner;

    public SystemSeekListener(VolumeBoosterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser)
            owner.setSystemVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
