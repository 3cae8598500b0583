/*
 * Keeps the placeholder TextView and, when onAdLoaded is called, sets it to GONE so it no longer
 * takes layout space.
 */
package app.booster.core;

import android.view.View;
import android.widget.TextView;

/** Hides the banner's placeholder text once an ad has loaded. */
public final class BannerAdListener {
    public final TextView adTxtView;

    public BannerAdListener(TextView adTxtView) {
        this.adTxtView = adTxtView;
    }

    public void onAdLoaded() {
        adTxtView.setVisibility(View.GONE);
    }
}
