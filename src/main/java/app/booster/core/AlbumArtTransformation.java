/*
 * Glide bitmap transformation that center-crops the decoded image to the requested output size.
 * Glide keys cached results by the transformation, so the fixed ID in the disk cache key and the
 * class-based equals and hashCode make every instance interchangeable for caching.
 */
package app.booster.core;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Crops the album art to fill the player bar's square icon. */
public final class AlbumArtTransformation extends BitmapTransformation {

    /**
     * This string feeds the disk cache key, so changing it invalidates crops cached earlier.
     */
    static final String ID = "misafen.soundbooster.AlbumArtTransformation";

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        // The transformation has no parameters, so all instances are equal, and hashCode must
        // agree, hence ID.hashCode.
        return o instanceof AlbumArtTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
