/*
 * Click handler shared by the booster page's preset buttons, each subclass passing its number.
 * onClick turns that number into a loudness level on the owner, clears every preset background,
 * highlights the clicked view and buzzes when allowed. The static vibrate helper is reused by the
 * equalizer sliders.
 */
package app.booster.core;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

/**
 * A preset button of the booster page, t25 here: sets the loudness so that the arc's label reads
 * the button's number, and marks the button selected.
 */
public class ButtonListener implements View.OnClickListener {
    public final VolumeBoosterFragment owner;
    public final int boost;

    public ButtonListener(VolumeBoosterFragment owner) {
        this(owner, 25);
    }

    ButtonListener(VolumeBoosterFragment owner, int boost) {
        this.owner = owner;
        this.boost = boost;
    }

    @Override
    public void onClick(View view) {
        // The label shows 100 + level / 20
        owner.setLoudness((boost - 100) * 20);
        // Resetting before setting leaves only the clicked button highlighted.
        owner.resetButtonBackgrounds();
        view.setBackgroundResource(owner.selectedBackground);
        vibrate(owner.prefs, owner.vibrator);
    }

    /** A short buzz, when the "vibration" setting is on. */
    static void vibrate(SharedPreferences prefs, Vibrator vibrator) {
        // Defaults to on when the setting was never stored.
        if (prefs.getBoolean("vibration", true)) {
            if (Build.VERSION.SDK_INT >= 26) {
                // API 26 and up use VibrationEffect, where -1 is the default amplitude; older
                // versions take the plain duration.
                vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
            } else {
                vibrator.vibrate(50L);
            }
        }
    }
}
