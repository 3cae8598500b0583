package app.booster.core;

import android.content.Context;

/** Stand-in for the ads SDK's banner: an empty AdContainerView. */
public final class BannerAdView extends AdContainerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
