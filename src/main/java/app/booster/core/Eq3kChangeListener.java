/*
 * Listener for the 3 kHz slider, band 3. Each progress change sets that band on
 * ForegroundService's shared equalizer when one exists, updates the t3kHz label, and buzzes when
 * "vibration" is on or unset. Releasing the slider clears the label. It repeats inline what
 * Eq60ChangeListener does with its band and label fields.
 */
package app.booster.core;

import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.VibrationEffect;
import android.widget.SeekBar;

import misafen.soundbooster.services.ForegroundService;

public final class Eq3kChangeListener implements SeekBar.OnSeekBarChangeListener {
   public final EqualizerFragment owner;

   @Override
   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      Equalizer equalizer = ForegroundService.equalizer;
      if (equalizer != null) {
         // Progress counts steps of 100 millibels, so 6 gives 600 mB. A short holds up to 32767,
         // which is progress 327.
         short level = (short)(progress * 100);
         try {
            equalizer.setBandLevel((short)3, level);
         } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
            // Failures are printed and ignored, so the label and vibration still run.
            e.printStackTrace();
         }
      }

      String label = String.format("", progress > 0 ? "+" : "", Float.valueOf(progress));
      this.owner.binding.t3kHz.setText(label);
      if (this.owner.prefs.getBoolean("vibration", true)) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.owner.vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
         } else {
            this.owner.vibrator.vibrate(50L);
         }
      }

   }

   public Eq3kChangeListener(EqualizerFragment owner) {
      this.owner = owner;
   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {
      this.owner.binding.t3kHz.setText("");
   }
}
