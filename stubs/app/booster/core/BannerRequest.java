package app.booster.core;

/** Stand-in for the ads SDK's ad request; it carries nothing. */
public final class BannerRequest {
    public BannerRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
