package app.booster.core;

/** Stand-in for the ads SDK's display helper; the app only reads it. */
public final class DisplayHelper {
}
