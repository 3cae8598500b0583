package app.booster.core;

import android.content.Context;

/** Stand-in for the media player's context-based component supplier. */
public record ContextSupplier(int kind, Context context) implements ComponentSupplier {}
