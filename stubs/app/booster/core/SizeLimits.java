package app.booster.core;

/** Stand-in for the ads SDK's size limits. */
public interface SizeLimits {
    int MAX = Integer.MAX_VALUE;
}
