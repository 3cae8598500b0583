/*
 * Immutable holder for the rating dialog's views: the root layout, a Lottie animation, the later,
 * rate and select text views, and the app's RateBar.
 */
package app.booster.core;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import misafen.soundbooster.rates.RateBar;

/** The views of rate_view that RateDialog uses. */
public final class RateDialogBinding {
    public final RelativeLayout rootView;
    public final LottieAnimationView anim;
    public final AppCompatTextView later, rate;
    public final RateBar rateBar;
    public final AppCompatTextView select;

    /**
     * Arguments follow the field order. later, rate and select share a type, so mixing them up
     * still compiles.
     */
    public RateDialogBinding(RelativeLayout rootView, LottieAnimationView anim, AppCompatTextView later,
            AppCompatTextView rate, RateBar rateBar, AppCompatTextView select) {
        this.rootView = rootView;
        this.anim = anim;
        this.later = later;
        this.rate = rate;
        this.rateBar = rateBar;
        this.select = select;
    }
}
