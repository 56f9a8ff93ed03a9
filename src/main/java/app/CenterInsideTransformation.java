package app;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BaseBitmapTransformation {
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CenterInsideTransformation.CHARSET);

    @Override // app.BaseBitmapTransformation
    protected final Bitmap transformBitmap(ReusableBitmapPool pool, Bitmap bitmap, int width, int height) {
        return BitmapTransforms.centerInside(pool, bitmap, width, height);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof CenterInsideTransformation;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -670243078;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
