package app.booster.core;

/** Stand-in for the ads SDK's client: holds its display helper. */
public final class AdsClient {
    public static final DisplayHelper displayHelper = new DisplayHelper();
}
