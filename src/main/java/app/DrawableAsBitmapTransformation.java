/*
 * Applies a bitmap transformation to a drawable resource. The drawable is first converted to a
 * bitmap resource using Glide's shared bitmap pool, then the wrapped transformation runs on it,
 * and the result is wrapped back into a drawable resource. When conversion fails, isRequired
 * decides between passing the original resource through and throwing. Equality, hash and disk
 * cache key all delegate to the wrapped transformation, so two wrappers around equal
 * transformations cache alike whatever their isRequired flag.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableAsBitmapTransformation implements ImageTransformation<Drawable> {
    private final ImageTransformation<Bitmap> bitmapTransformation;
    /**
     * When false, drawables that cannot be turned into a bitmap are returned untouched instead of
     * raising an exception.
     */
    private final boolean isRequired;

    public DrawableAsBitmapTransformation(ImageTransformation<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    @Override // app.ImageTransformation
    public final LoadedResource<Drawable> transform(Context context, LoadedResource<Drawable> resource, int width, int height) {
        LoadedResource<Drawable> result;
        ReusableBitmapPool pool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Drawable drawable = resource.get();
        LoadedResource<Bitmap> bitmapResource = DrawableBitmaps.toBitmapResource(pool, drawable, width, height);
        if (bitmapResource == null) {
            if (!this.isRequired) {
                return resource;
            }
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
        LoadedResource<Bitmap> transformed = this.bitmapTransformation.transform(context, bitmapResource, width, height);
        // An unchanged bitmap means nothing was transformed, so the temporary bitmap resource is
        // recycled and the caller keeps the original drawable resource.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return resource;
        }
        Resources resources = context.getResources();
        if (transformed == null) {
            result = null;
        } else {
            // The raw cast lets a bitmap-backed drawable resource be returned as a
            // LoadedResource<Drawable>.
            result = (LoadedResource<Drawable>) (LoadedResource) new DrawableFromBitmapResource(resources, transformed);
        }
        return result;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof DrawableAsBitmapTransformation) {
            return this.bitmapTransformation.equals(((DrawableAsBitmapTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.bitmapTransformation.hashCode();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
