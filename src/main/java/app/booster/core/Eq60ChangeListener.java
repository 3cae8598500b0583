/*
 * Base listener for the equalizer band sliders. The public constructor wires band 0 to t60hz, and
 * the package-private one lets Eq230, Eq910 and Eq14k pick their own band and label. Every
 * progress change, from the user or from code, sets the band on ForegroundService's shared
 * equalizer when present, updates the label and vibrates through ButtonListener.vibrate. Ending a
 * drag clears the label.
 */
package app.booster.core;

import android.media.audiofx.Equalizer;
import android.widget.SeekBar;
import android.widget.TextView;

import misafen.soundbooster.services.ForegroundService;

/**
 * A band slider of the equalizer page, 60 Hz (band 0) here: moves its band of the equalizer by the
 * value times 100 mB and shows the value under the slider, as Eq3kChangeListener does for 3 kHz.
 */
public class Eq60ChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final EqualizerFragment owner;
    /**
     * The band index as the Equalizer API takes it, cast from the int argument.
     */
    public final short band;
    public final TextView label;

    public Eq60ChangeListener(EqualizerFragment owner) {
        this(owner, 0, owner.binding.t60hz);
    }

    Eq60ChangeListener(EqualizerFragment owner, int band, TextView label) {
        this.owner = owner;
        this.band = (short) band;
        this.label = label;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Equalizer equalizer = ForegroundService.equalizer;
        if (equalizer != null) {
            try {
                // Example: progress -3 gives -300 mB. Errors from the equalizer are caught so the
                // label and vibration still happen.
                equalizer.setBandLevel(band, (short) (progress * 100));
            } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
                e.printStackTrace();
            }
        }
        label.setText(String.format("", progress > 0 ? "+" : "", Float.valueOf(progress)));
        ButtonListener.vibrate(owner.prefs, owner.vibrator);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        label.setText("");
    }
}
