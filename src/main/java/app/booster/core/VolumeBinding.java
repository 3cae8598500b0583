/*
 * Immutable holder for the booster page's views: the loudness arc and the size container whose
 * laid-out size GlobalLayoutListener turns into the arc's side. It also holds eight preset text
 * views and the music volume bar.
 */
package app.booster.core;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import misafen.soundbooster.views.BoosterView;

/** The views of fragment_volume that VolumeBoosterFragment uses. */
public final class VolumeBinding {
    public final LinearLayoutCompat rootView;
    public final BoosterView arcVolumeBooster;
    public final RelativeLayout size;
    public final AppCompatTextView t100, t125, t150, t175, t200, t25, t50, t75;
    public final AppCompatSeekBar volume;

    /**
     * The preset views come 100 to 200 first, then 25 to 75, matching the field order rather than
     * numeric order. All share one type, so a swap still compiles.
     */
    public VolumeBinding(LinearLayoutCompat rootView, BoosterView arcVolumeBooster, RelativeLayout size,
            AppCompatTextView t100, AppCompatTextView t125, AppCompatTextView t150, AppCompatTextView t175,
            AppCompatTextView t200, AppCompatTextView t25, AppCompatTextView t50, AppCompatTextView t75,
            AppCompatSeekBar volume) {
        this.rootView = rootView;
        this.arcVolumeBooster = arcVolumeBooster;
        this.size = size;
        this.t100 = t100;
        this.t125 = t125;
        this.t150 = t150;
        this.t175 = t175;
        this.t200 = t200;
        this.t25 = t25;
        this.t50 = t50;
        this.t75 = t75;
        this.volume = volume;
    }
}
