package app.booster.core;

/** Stand-in for the ads SDK's banner size, in dp. */
public final class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize(320, 50);
    public static final BannerSize INVALID = new BannerSize(0, 0);

    public final int width, height;
    public boolean isAdaptive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
