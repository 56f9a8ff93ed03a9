/*
 * Glide bitmap transformation that center-crops each bitmap to the requested width and height
 * through TransformationUtils. All instances are equal, share one hash code and write the same
 * bytes to the disk-cache digest, so Glide treats any two instances as the same transformation
 * when caching.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class RequestError extends BitmapTransformation {
    /**
     * Bytes fed into the disk-cache key, encoded with the CHARSET inherited from Glide's Key.
     */
    private static final byte[] write = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(RequestError.CHARSET);

    @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
    protected final Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
        return TransformationUtils.centerCrop(pool, bitmap, width, height);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Equality depends only on the type, which matches the constant hash code below.
        return obj instanceof RequestError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(write);
    }
}
