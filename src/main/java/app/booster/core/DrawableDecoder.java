/*
 * Decoder that accepts every source and wraps a Drawable source in a DrawableHolder. It ignores
 * the width, height and options, and returns null for a null source.
 */
package app.booster.core;

import android.graphics.drawable.Drawable;

public final class DrawableDecoder implements SourceDecoder {

    @Override
    public final DecodeResult decode(Object source, int width, int height, DecodeOptions options) {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new DrawableHolder(drawable) : null;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return true;
    }
}
