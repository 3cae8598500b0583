/*
 * Runs the equalizer screen: five band sliders, bass-boost and virtualizer arcs, a preset label
 * and a save button. Settings live in the "mPrefVolumeBooster" preferences and are applied to the
 * static effects on ForegroundService whenever those exist. Call order matters: onCreate sets
 * prefs and the editor, onCreateView builds binding, and onStart restores values and attaches
 * listeners. The preset picker's result callback pushes a chosen preset to the effect, the sliders
 * and the preferences. Slider progress is the band level in millibels divided by 100.
 */
package app.booster.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import misafen.soundbooster.R;
import misafen.soundbooster.services.ForegroundService;
import misafen.soundbooster.views.BoosterView;
import misafen.soundbooster.views.EqualizerView;

public class EqualizerFragment extends androidx.fragment.app.Fragment {

    /**
     * Assigned only in onCreateView, so it is null before the view exists.
     */
    public EqualizerBinding binding;
    /**
     * Registered in the constructor, because the activity result API needs registration before the
     * fragment is created.
     */
    public ActivityResultLauncher<Intent> presetLauncher;
    public SharedPreferences prefs;
    /**
     * One editor is shared by every write in this class. commit writes synchronously.
     */
    public SharedPreferences.Editor prefsEditor;
    public Vibrator vibrator;


    /**
     * The callback uses prefsEditor and binding, so no result may arrive before onCreate and
     * onCreateView have set them.
     */
    public EqualizerFragment() {
        presetLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            int resultCode = result.getResultCode();
            Intent intent = result.getData();
            // A cancelled picker or a result without data changes nothing.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                // A missing "from" extra counts as true, so such a result is treated as a built-in
                // preset chosen by index.
                boolean isBuiltInPreset = intent.getBooleanExtra("from", true);
                if (isBuiltInPreset) {
                    // Apply the equalizer preset chosen by its position
                    String name = intent.getStringExtra("name");
                    // The name is committed at once, so it is saved even when the equalizer check
                    // below returns early and skips the final commit.
                    prefsEditor.putString("name", name);
                    prefsEditor.commit();
                    binding.preset.setText(name);
                    // Without an equalizer, the sliders and the saved band values keep their
                    // previous values.
                    if (ForegroundService.equalizer == null) return;
                    // A missing position falls back to 0, the first preset. The index is cast to
                    // short for the effect.
                    int p = intent.getIntExtra("position", 0);
                    ForegroundService.equalizer.usePreset((short) p);
                    // Levels are read back after the preset is applied. Integer division truncates
                    // toward zero, so -1550 becomes -15 and 450 becomes 4.
                    int eq60 = ForegroundService.equalizer.getBandLevel((short) 0) / 100;
                    int eq230 = ForegroundService.equalizer.getBandLevel((short) 1) / 100;
                    int eq910 = ForegroundService.equalizer.getBandLevel((short) 2) / 100;
                    int eq3k = ForegroundService.equalizer.getBandLevel((short) 3) / 100;
                    int eq14k = ForegroundService.equalizer.getBandLevel((short) 4) / 100;
                    binding.equ60.setProgress(eq60);
                    binding.equ230.setProgress(eq230);
                    binding.equ910.setProgress(eq910);
                    binding.equ3k.setProgress(eq3k);
                    binding.equ14k.setProgress(eq14k);
                    // The keys "e3K" and "e14K" use a capital K. They must match the keys onStart
                    // reads, or saved values are lost.
                    prefsEditor.putInt("e60", eq60);
                    prefsEditor.putInt("e230", eq230);
                    prefsEditor.putInt("e910", eq910);
                    prefsEditor.putInt("e3K", eq3k);
                    prefsEditor.putInt("e14K", eq14k);
                } else {
                    // Apply the band values carried by the preset model
                    PresetModel model = (PresetModel) intent.getSerializableExtra("model");
                    String name = model.name;
                    prefsEditor.putString("name", name);
                    prefsEditor.commit();
                    binding.preset.setText(name);
                    // Each band string must parse as a decimal integer, or parseInt throws after
                    // the name has already been committed.
                    int eq60 = Integer.parseInt(model.eq60);
                    int eq230 = Integer.parseInt(model.eq230);
                    int eq910 = Integer.parseInt(model.eq910);
                    int eq3k = Integer.parseInt(model.eq3k);
                    int eq14k = Integer.parseInt(model.eq14k);
                    if (ForegroundService.equalizer != null) {
                        // Progress is scaled back to millibels and cast to short. For example, 12
                        // becomes 1200. Values outside -327 to 327 do not survive the cast: 328
                        // gives 32800, which wraps.
                        ForegroundService.equalizer.setBandLevel((short) 0, (short) (eq60 * 100));
                        ForegroundService.equalizer.setBandLevel((short) 1, (short) (eq230 * 100));
                        ForegroundService.equalizer.setBandLevel((short) 2, (short) (eq910 * 100));
                        ForegroundService.equalizer.setBandLevel((short) 3, (short) (eq3k * 100));
                        ForegroundService.equalizer.setBandLevel((short) 4, (short) (eq14k * 100));
                    }
                    // Sliders and preferences are updated even without an equalizer, so the screen
                    // still shows the chosen preset.
                    binding.equ60.setProgress(eq60);
                    binding.equ230.setProgress(eq230);
                    binding.equ910.setProgress(eq910);
                    binding.equ3k.setProgress(eq3k);
                    binding.equ14k.setProgress(eq14k);
                    prefsEditor.putInt("e60", eq60);
                    prefsEditor.putInt("e230", eq230);
                    prefsEditor.putInt("e910", eq910);
                    prefsEditor.putInt("e3K", eq3k);
                    prefsEditor.putInt("e14K", eq14k);
                }
                // A single commit saves the band values of both branches. The built-in branch
                // reaches it only when an equalizer exists.
                prefsEditor.commit();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Private-mode preferences file. onStart and the result callback use the same file through
        // prefs and the editor.
        prefs = requireActivity().getSharedPreferences("mPrefVolumeBooster", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        vibrator = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to its
        // container itself.
        View view = inflater.inflate(R.layout.fragment_equalizer, container, false);
        // Id of the view being looked up, reported when it is missing
        int id;
        // The labeled block lets any failed lookup break out with id still naming the missing
        // view. Falling out of the block reaches the throw below.
        lookup:
        {
            id = R.id.arcBassBooster;
            BoosterView arcBassBooster = (BoosterView) ViewBindings.findChildViewById(view, id);
            if (arcBassBooster == null) break lookup;
            id = R.id.arcVirtualizer;
            BoosterView arcVirtualizer = (BoosterView) ViewBindings.findChildViewById(view, id);
            if (arcVirtualizer == null) break lookup;
            id = R.id.equ14k;
            EqualizerView equ14k = (EqualizerView) ViewBindings.findChildViewById(view, id);
            if (equ14k == null) break lookup;
            id = R.id.equ230;
            EqualizerView equ230 = (EqualizerView) ViewBindings.findChildViewById(view, id);
            if (equ230 == null) break lookup;
            id = R.id.equ3k;
            EqualizerView equ3k = (EqualizerView) ViewBindings.findChildViewById(view, id);
            if (equ3k == null) break lookup;
            id = R.id.equ60;
            EqualizerView equ60 = (EqualizerView) ViewBindings.findChildViewById(view, id);
            if (equ60 == null) break lookup;
            id = R.id.equ910;
            EqualizerView equ910 = (EqualizerView) ViewBindings.findChildViewById(view, id);
            if (equ910 == null) break lookup;
            id = R.id.preset;
            TextView preset = (TextView) ViewBindings.findChildViewById(view, id);
            if (preset == null) break lookup;
            id = R.id.save;
            ImageButton save = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (save == null) break lookup;
            id = R.id.t14kHz;
            TextView t14kHz = (TextView) ViewBindings.findChildViewById(view, id);
            if (t14kHz == null) break lookup;
            id = R.id.t230hz;
            TextView t230hz = (TextView) ViewBindings.findChildViewById(view, id);
            if (t230hz == null) break lookup;
            id = R.id.t3kHz;
            TextView t3kHz = (TextView) ViewBindings.findChildViewById(view, id);
            if (t3kHz == null) break lookup;
            id = R.id.t60hz;
            TextView t60hz = (TextView) ViewBindings.findChildViewById(view, id);
            if (t60hz == null) break lookup;
            id = R.id.t910Hz;
            TextView t910Hz = (TextView) ViewBindings.findChildViewById(view, id);
            if (t910Hz == null) break lookup;
            // vLeft and vRight must be present in the layout but are not kept in the binding.
            id = R.id.vLeft;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            id = R.id.vRight;
            if (ViewBindings.findChildViewById(view, id) == null) break lookup;
            // The layout's root view must be a LinearLayoutCompat, or this cast throws.
            LinearLayoutCompat root = (LinearLayoutCompat) view;
            binding = new EqualizerBinding(root, arcBassBooster, arcVirtualizer, equ14k, equ230, equ3k, equ60,
                    equ910, preset, save, t14kHz, t230hz, t3kHz, t60hz, t910Hz);
            return root;
        }
        // Reached only through a break. getResourceName turns the remembered id into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both arcs get the same color array from resources.
        int[] colors = getResources().getIntArray(R.array.colors);
        binding.arcBassBooster.setProgressColor(colors);
        binding.arcVirtualizer.setProgressColor(colors);

        boolean initWithDefaultValues;
        int progressEq60;
        int progressEq230;
        int progressEq910;
        int progressEq3k;
        int progressEq14k;
        String name;

        // "eqInit" defaults to true, so this branch runs on the first start with empty
        // preferences. The flag is cleared and committed before the effects are touched, so every
        // later start takes the saved-values branch even if this one fails.
        if (prefs.getBoolean("eqInit", true)) {
            prefsEditor.putBoolean("eqInit", false);
            prefsEditor.commit();
            // If Equalizer is supported load the default preset.
            initWithDefaultValues = ForegroundService.equalizer == null || ForegroundService.equalizer.getNumberOfPresets() <= 0;
            // These defaults are shown but not saved. Later starts read the absent keys with the
            // same defaults, 0 and "Normal", so the screen looks the same.
            if (initWithDefaultValues) {
                progressEq60 = 0;
                progressEq230 = 0;
                progressEq910 = 0;
                progressEq3k = 0;
                progressEq14k = 0;
                name = "Normal";
            } else {
                // If everything OK with Equalizer first load.
                ForegroundService.equalizer.usePreset((short) 0);
                // Levels of preset 0 are read back in millibels and divided by 100. For example,
                // 300 gives a progress of 3.
                progressEq60 = ForegroundService.equalizer.getBandLevel((short) 0) / 100;
                progressEq230 = ForegroundService.equalizer.getBandLevel((short) 1) / 100;
                progressEq910 = ForegroundService.equalizer.getBandLevel((short) 2) / 100;
                progressEq3k = ForegroundService.equalizer.getBandLevel((short) 3) / 100;
                progressEq14k = ForegroundService.equalizer.getBandLevel((short) 4) / 100;
                // The preset's name is stored together with its band values, so later starts show
                // it without asking the effect.
                name = ForegroundService.equalizer.getPresetName((short) 0);
                prefsEditor.putString("name", name);
                prefsEditor.putInt("e60", progressEq60);
                prefsEditor.putInt("e230", progressEq230);
                prefsEditor.putInt("e910", progressEq910);
                prefsEditor.putInt("e3K", progressEq3k);
                prefsEditor.putInt("e14K", progressEq14k);
                prefsEditor.commit();
            }
        } else {
            // Load equalizer saved values.
            progressEq60 = prefs.getInt("e60", 0);
            progressEq230 = prefs.getInt("e230", 0);
            progressEq910 = prefs.getInt("e910", 0);
            progressEq3k = prefs.getInt("e3K", 0);
            progressEq14k = prefs.getInt("e14K", 0);
            name = prefs.getString("name", "Normal");
            // On later starts the saved values are pushed back to the effect, multiplied by 100.
            // For example, a saved 5 becomes 500 millibels.
            if (ForegroundService.equalizer != null) {
                ForegroundService.equalizer.setBandLevel((short) 0, (short) (progressEq60 * 100));
                ForegroundService.equalizer.setBandLevel((short) 1, (short) (progressEq230 * 100));
                ForegroundService.equalizer.setBandLevel((short) 2, (short) (progressEq910 * 100));
                ForegroundService.equalizer.setBandLevel((short) 3, (short) (progressEq3k * 100));
                ForegroundService.equalizer.setBandLevel((short) 4, (short) (progressEq14k * 100));
            }
        }
        binding.equ60.setProgress(progressEq60);
        binding.equ230.setProgress(progressEq230);
        binding.equ910.setProgress(progressEq910);
        binding.equ3k.setProgress(progressEq3k);
        binding.equ14k.setProgress(progressEq14k);
        binding.preset.setText(name);

        // --- Here Bass Boost/Virtualizer Implementation
        int bassBoostStrength = prefs.getInt("vBassBoost", 0);
        // Both strengths default to 0 and are cast to short when applied to the effects.
        int virtualizerStrength = prefs.getInt("vVirtualizer", 0);
        if (ForegroundService.bassBoost != null) {
            // Effect exceptions are rethrown unchecked, so a failing effect stops onStart instead
            // of being skipped.
            try {
                ForegroundService.bassBoost.setStrength((short) bassBoostStrength);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (IllegalStateException e2) {
                throw new RuntimeException(e2);
            } catch (UnsupportedOperationException e3) {
                throw new RuntimeException(e3);
            }
        }

        if (ForegroundService.virtualizer != null) {
            try {
                ForegroundService.virtualizer.setStrength((short) virtualizerStrength);
            } catch (IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (IllegalStateException e2) {
                throw new RuntimeException(e2);
            } catch (UnsupportedOperationException e3) {
                throw new RuntimeException(e3);
            }
        }
        // The arcs show the saved strengths even when the matching effect is absent.
        binding.arcBassBooster.setProgress(bassBoostStrength);
        binding.arcVirtualizer.setProgress(virtualizerStrength);
        // Listeners are attached only after the restored values are set. On the first start,
        // restoring therefore runs before any listener exists.
        binding.arcBassBooster.setOnChangeListener(new BassBoostChangeListener(this));
        binding.arcVirtualizer.setOnChangeListener(new VirtualizerChangeListener(this));

        binding.equ60.setOnSeekBarChangeListener(new Eq60ChangeListener(this));
        binding.equ230.setOnSeekBarChangeListener(new Eq230ChangeListener(this));
        binding.equ910.setOnSeekBarChangeListener(new Eq910ChangeListener(this));
        binding.equ3k.setOnSeekBarChangeListener(new Eq3kChangeListener(this));
        binding.equ14k.setOnSeekBarChangeListener(new Eq14kChangeListener(this));

        binding.preset.setOnClickListener(new PresetClickListener(this));
        binding.save.setOnClickListener(new SaveClickListener(this));
    }


    /**
     * Disabled controls are drawn at 0.3 alpha and enabled ones at 1.0. The arcs need both drag
     * and single-touch input switched. Bass boost and virtualizer effects are switched with the
     * controls, but the equalizer effect's own enabled state is left alone.
     */
    public final void setControlsEnabled(boolean isEnabled) {
        float alphaValue = isEnabled ? 1.0f : 0.3f;
        binding.preset.setEnabled(isEnabled);
        binding.save.setEnabled(isEnabled);
        binding.equ60.setEnabled(isEnabled);
        binding.equ230.setEnabled(isEnabled);
        binding.equ910.setEnabled(isEnabled);
        binding.equ3k.setEnabled(isEnabled);
        binding.equ14k.setEnabled(isEnabled);
        binding.arcBassBooster.setEnabledDrag(isEnabled);
        binding.arcVirtualizer.setEnabledDrag(isEnabled);
        binding.arcBassBooster.setEnabledSingle(isEnabled);
        binding.arcVirtualizer.setEnabledSingle(isEnabled);
        binding.preset.setAlpha(alphaValue);
        binding.save.setAlpha(alphaValue);
        binding.equ60.setAlpha(alphaValue);
        binding.equ230.setAlpha(alphaValue);
        binding.equ910.setAlpha(alphaValue);
        binding.equ3k.setAlpha(alphaValue);
        binding.equ14k.setAlpha(alphaValue);
        binding.arcBassBooster.setAlpha(alphaValue);
        binding.arcVirtualizer.setAlpha(alphaValue);
        if (ForegroundService.bassBoost != null)
            ForegroundService.bassBoost.setEnabled(isEnabled);
        if (ForegroundService.virtualizer != null)
            ForegroundService.virtualizer.setEnabled(isEnabled);
    }

}
