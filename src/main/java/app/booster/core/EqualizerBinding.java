/*
 * Immutable holder for the equalizer page's views: the bass boost and virtualizer arcs, five band
 * sliders each with a TextView label, the preset name and the save button. Listeners reach these
 * through EqualizerFragment.binding, and Eq60ChangeListener's constructors dereference it at once.
 * The binding must therefore be set before those listeners are built.
 */
package app.booster.core;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import misafen.soundbooster.views.BoosterView;
import misafen.soundbooster.views.EqualizerView;

/** The views of fragment_equalizer that EqualizerFragment uses. */
public final class EqualizerBinding {
    public final LinearLayoutCompat rootView;
    public final BoosterView arcBassBooster, arcVirtualizer;
    public final EqualizerView equ14k, equ230, equ3k, equ60, equ910;
    public final TextView preset;
    public final ImageButton save;
    public final TextView t14kHz, t230hz, t3kHz, t60hz, t910Hz;

    /**
     * Parameters follow the field order. The five sliders and the five labels share types, so a
     * swapped argument still compiles.
     */
    public EqualizerBinding(LinearLayoutCompat rootView, BoosterView arcBassBooster, BoosterView arcVirtualizer,
            EqualizerView equ14k, EqualizerView equ230, EqualizerView equ3k, EqualizerView equ60,
            EqualizerView equ910, TextView preset, ImageButton save, TextView t14kHz, TextView t230hz,
            TextView t3kHz, TextView t60hz, TextView t910Hz) {
        this.rootView = rootView;
        this.arcBassBooster = arcBassBooster;
        this.arcVirtualizer = arcVirtualizer;
        this.equ14k = equ14k;
        this.equ230 = equ230;
        this.equ3k = equ3k;
        this.equ60 = equ60;
        this.equ910 = equ910;
        this.preset = preset;
        this.save = save;
        this.t14kHz = t14kHz;
        this.t230hz = t230hz;
        this.t3kHz = t3kHz;
        this.t60hz = t60hz;
        this.t910Hz = t910Hz;
    }
}
