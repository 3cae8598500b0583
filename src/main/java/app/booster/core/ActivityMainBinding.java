/*
 * Plain holder for the main screen's views, filled once through the constructor. Every field is
 * final, so other views mean a new instance.
 */
package app.booster.core;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import misafen.soundbooster.sliderIndicator.SliderIndicator;

/** The views of activity_main that MainActivity uses. */
public final class ActivityMainBinding {
    public final LinearLayoutCompat rootView;
    public final AppCompatImageView icon;
    /**
     * SliderIndicator is the app's own view type from misafen.soundbooster.sliderIndicator.
     */
    public final SliderIndicator indicator;
    public final AppCompatTextView nameArtist;
    public final AppCompatTextView nameSong;
    public final AppCompatImageView next;
    public final AppCompatImageView openPlayer;
    public final ViewPager2 pager;
    public final AppCompatImageView play;
    public final AppCompatImageView previous;

    /**
     * Arguments follow the field order. Several neighbours share a type (the AppCompatImageView
     * buttons, the two text views), so swapping two of them still compiles.
     */
    public ActivityMainBinding(LinearLayoutCompat rootView, AppCompatImageView icon, SliderIndicator indicator,
            AppCompatTextView nameArtist, AppCompatTextView nameSong, AppCompatImageView next,
            AppCompatImageView openPlayer, ViewPager2 pager, AppCompatImageView play, AppCompatImageView previous) {
        this.rootView = rootView;
        this.icon = icon;
        this.indicator = indicator;
        this.nameArtist = nameArtist;
        this.nameSong = nameSong;
        this.next = next;
        this.openPlayer = openPlayer;
        this.pager = pager;
        this.play = play;
        this.previous = previous;
    }
}
