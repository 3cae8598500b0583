package app.booster.core;

import android.graphics.drawable.Drawable;

/** Stand-in for the image decoder's drawable resource. */
public record DrawableHolder(Drawable drawable) implements DecodeResult {}
