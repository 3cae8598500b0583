package app.booster.core;

import android.content.Context;

/** Stand-in for the media player's renderers factory supplier. */
public record RenderersSupplier(Context context) {}
