package app.booster.core;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the ads SDK's banner view: keeps its settings and loads no ad. */
public class AdContainerView extends FrameLayout {
    public String adUnitId;
    public BannerSize adSize;
    public BannerAdListener adListener;

    public AdContainerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(BannerAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(BannerRequest request) {
    }
}
