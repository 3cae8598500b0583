/*
 * Screen that controls a loudness boost and the music stream volume. onCreate opens the
 * mPrefVolumeBooster preferences and their editor, and onCreateView binds the required views.
 * onStart, which needs both, restores the saved boost level (vLoudness) and volume (sVolume) and
 * wires the arc, seek bar and eight buttons to listeners. setLoudness and setSystemVolume apply a
 * value, show it in the views and persist it. setControlsEnabled dims or restores the controls and
 * switches the equalizer and loudness enhancer that ForegroundService holds statically, when
 * present.
 */
package app.booster.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import misafen.soundbooster.R;
import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.views.BoosterView;
import misafen.soundbooster.views.SpectrumView;

public class VolumeBoosterFragment extends androidx.fragment.app.Fragment {

    /**
     * Set in onCreateView; onStart and the setters dereference it, so none of them may run before
     * the view exists.
     */
    public VolumeBinding binding;
    public SharedPreferences prefs;
    /**
     * Single editor reused for every write; each change is committed synchronously.
     */
    public SharedPreferences.Editor editor;
    public AudioManager audioManager;
    /**
     * Highest STREAM_MUSIC index, read in onStart and used as the seek bar's maximum.
     */
    public int maxVolume;
    public Vibrator vibrator;
    /**
     * Drawable resource ids assigned only in onStart; before that both are 0, which
     * setBackgroundResource treats as no background.
     */
    public int selectedBackground, unselectedBackground;

    /**
     * Upper end of the boost arc; under the label formula in setLoudness, 2000 shows as 200.
     */
    public int maxLoudness = 2000;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_volume, container, false);
        // i holds the id of the view looked up last, so the exception below names the first
        // missing one. If t150 is absent, for example, the message uses R.id.t150's resource name.
        int i = R.id.arcVolumeBooster;
        BoosterView arcVolumeBooster = (BoosterView) ViewBindings.findChildViewById(root, i);
        if (arcVolumeBooster != null) {
            i = R.id.size;
            RelativeLayout size = (RelativeLayout) ViewBindings.findChildViewById(root, i);
            if (size != null) {
                i = R.id.t100;
                AppCompatTextView t100 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                if (t100 != null) {
                    i = R.id.t125;
                    AppCompatTextView t125 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                    if (t125 != null) {
                        i = R.id.t150;
                        AppCompatTextView t150 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                        if (t150 != null) {
                            i = R.id.t175;
                            AppCompatTextView t175 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                            if (t175 != null) {
                                i = R.id.t200;
                                AppCompatTextView t200 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                                if (t200 != null) {
                                    i = R.id.t25;
                                    AppCompatTextView t25 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                                    if (t25 != null) {
                                        i = R.id.t50;
                                        AppCompatTextView t50 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                                        if (t50 != null) {
                                            i = R.id.t75;
                                            AppCompatTextView t75 = (AppCompatTextView) ViewBindings.findChildViewById(root, i);
                                            if (t75 != null) {
                                                i = R.id.vLeft;
                                                // vLeft and vRight must be present for inflation to
                                                // succeed, though only the other views are passed to
                                                // VolumeBinding.
                                                SpectrumView vLeft = (SpectrumView) ViewBindings.findChildViewById(root, i);
                                                if (vLeft != null) {
                                                    i = R.id.vRight;
                                                    SpectrumView vRight = (SpectrumView) ViewBindings.findChildViewById(root, i);
                                                    if (vRight != null) {
                                                        i = R.id.volume;
                                                        AppCompatSeekBar volume = (AppCompatSeekBar) ViewBindings.findChildViewById(root, i);
                                                        if (volume != null) {
                                                            // The layout's root must be a LinearLayoutCompat, or
                                                            // this cast throws.
                                                            LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                                                            binding = new VolumeBinding(rootLayout, arcVolumeBooster, size,
                                                                    t100, t125, t150, t175, t200, t25, t50, t75, volume);
                                                            return rootLayout;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final int[] colors = getResources().getIntArray(R.array.colors);
        binding.arcVolumeBooster.setMax(maxLoudness);
        binding.arcVolumeBooster.setProgressColor(colors);
        selectedBackground = R.drawable.btn_slelect;
        unselectedBackground = R.drawable.btn_unslelect;
        // Defaults to 0 when nothing was saved; setLoudness re-applies the value to the enhancer
        // and writes it back.
        int progress = prefs.getInt("vLoudness", 0);
        setLoudness(progress);
        int dB;
        try {
            // This replaces the label setLoudness just wrote. A stored 1000 first shows as 150 and
            // then as +50%, since dB is 1000 / 20 = 50.
            dB = progress / 20;
        } catch (Exception e) {
            e.printStackTrace();
            dB = 0;
        }
        String volText = String.format("+%s%%", dB);
        binding.arcVolumeBooster.setLabelText(volText);

        binding.size.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        binding.arcVolumeBooster.setOnChangeListener(new LoudnessChangeListener(this));

        // Defaults to index 7 when no volume was saved; the value goes to the system before the
        // seek bar shows it.
        int sProgress = prefs.getInt("sVolume", 7);

        audioManager = (AudioManager) requireActivity().getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // Flag 0 changes the music stream volume without showing the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, sProgress, 0);
        // setMax runs first, so the restored index is placed against the stream's own range rather
        // than the bar's earlier maximum.
        binding.volume.setMax(maxVolume);
        binding.volume.setProgress(sProgress);
        binding.volume.setOnSeekBarChangeListener(new SystemSeekListener(this));

        binding.t25.setOnClickListener(new ButtonListener(this));
        binding.t50.setOnClickListener(new Boost50Listener(this));
        binding.t75.setOnClickListener(new Boost75Listener(this));
        binding.t100.setOnClickListener(new Boost100Listener(this));
        binding.t125.setOnClickListener(new Boost125Listener(this));
        binding.t150.setOnClickListener(new Boost150Listener(this));
        binding.t175.setOnClickListener(new Boost175Listener(this));
        binding.t200.setOnClickListener(new Boost200Listener(this));
    }

    /**
     * Marks all eight buttons unselected; this relies on onStart having set unselectedBackground.
     */
    public final void resetButtonBackgrounds() {
        binding.t25.setBackgroundResource(unselectedBackground);
        binding.t50.setBackgroundResource(unselectedBackground);
        binding.t75.setBackgroundResource(unselectedBackground);
        binding.t100.setBackgroundResource(unselectedBackground);
        binding.t125.setBackgroundResource(unselectedBackground);
        binding.t150.setBackgroundResource(unselectedBackground);
        binding.t175.setBackgroundResource(unselectedBackground);
        binding.t200.setBackgroundResource(unselectedBackground);
    }

    /**
     * Applies level as the enhancer's target gain when the service has an enhancer, then updates
     * the arc's label and progress and persists the level. Without an enhancer, the view and the
     * preference still change.
     */
    public final void setLoudness(int level) {
        if (ForegroundService.loudnessEnhancer != null) {
            try {
                // The level is narrowed to short, and values up to 2000 fit. Effect errors are
                // logged, not thrown, so the UI update still happens.
                ForegroundService.loudnessEnhancer.setTargetGain((short) level);
            } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException e) {
                e.printStackTrace();
            }
        }
        int dB;
        try {
            // The label is 100 plus one point per 20 units: level 0 shows 100, 500 shows 125 and
            // 2000 shows 200.
            dB = 100 + level / 20;
        } catch (Exception e) {
            dB = 100;
            e.printStackTrace();
        }
        String volText = String.format("%s", dB);
        binding.arcVolumeBooster.setLabelText(volText);
        binding.arcVolumeBooster.setProgress(level);
        editor.putInt("vLoudness", level);
        // commit writes on the calling thread, and its boolean result is ignored.
        editor.commit();
    }

    /**
     * Sets the music stream to index progress, moves the seek bar to match and saves it as sVolume
     * for onStart to restore.
     */
    public final void setSystemVolume(int progress) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        binding.volume.setProgress(progress);
        editor.putInt("sVolume", progress);
        editor.commit();
    }

    public final void setControlsEnabled(boolean enabled) {
        // Disabled controls are drawn at 30% opacity.
        float alpha = enabled ? 1.0f : 0.3f;
        binding.arcVolumeBooster.setEnabledDrag(enabled);
        binding.arcVolumeBooster.setEnabledSingle(enabled);
        binding.volume.setEnabled(enabled);
        binding.t25.setEnabled(enabled);
        binding.t50.setEnabled(enabled);
        binding.t75.setEnabled(enabled);
        binding.t100.setEnabled(enabled);
        binding.t125.setEnabled(enabled);
        binding.t150.setEnabled(enabled);
        binding.t175.setEnabled(enabled);
        binding.t200.setEnabled(enabled);
        binding.arcVolumeBooster.setAlpha(alpha);
        binding.volume.setAlpha(alpha);
        binding.t25.setAlpha(alpha);
        binding.t50.setAlpha(alpha);
        binding.t75.setAlpha(alpha);
        binding.t100.setAlpha(alpha);
        binding.t125.setAlpha(alpha);
        binding.t150.setAlpha(alpha);
        binding.t175.setAlpha(alpha);
        binding.t200.setAlpha(alpha);
        // The shared effects are switched too, so disabling the screen also turns boost and
        // equalization off; a null effect is skipped.
        if (ForegroundService.equalizer != null) {
            ForegroundService.equalizer.setEnabled(enabled);
        }

        if (ForegroundService.loudnessEnhancer != null) {
            ForegroundService.loudnessEnhancer.setEnabled(enabled);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before onCreateView and onStart in the fragment lifecycle, so prefs and editor are
        // ready when onStart reads and writes them.
        super.onCreate(savedInstanceState);
        // The editor created here is the one every later write goes through.
        prefs = requireActivity().getSharedPreferences("mPrefVolumeBooster", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Get instance of Vibrator from current Context
        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

}
