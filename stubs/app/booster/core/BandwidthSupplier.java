package app.booster.core;

import android.content.Context;

/** Stand-in for the media player's bandwidth meter supplier. */
public record BandwidthSupplier(Context context) {}
