/*
 * A Glide bitmap transformation that scales an image to fit inside the target width and height
 * through TransformationUtils.centerInside, keeping its aspect ratio. All instances are equal and
 * share one hash and one disk cache key, so Glide caches them as the same transformation.
 */
package app;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {
    /**
     * These bytes are written into the disk cache digest; CHARSET is the one inherited through
     * Glide's Key interface.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CenterInsideTransformation.CHARSET);

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.centerInside(pool, bitmap, width, height);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed constant agrees with equals, which treats every instance as equal.
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
