/*
 * Wraps an Android Drawable as a Glide drawable resource that reports the drawable's runtime class
 * and an estimated size, and holds nothing to release on recycle.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
    DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public final int getSize() {
        // Multiplication binds before the shift, so the estimate is 4 bytes per pixel. For
        // example, 10x20 gives 800, and a zero or negative product clamps to 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() << 2);
    }

    @Override
    public final void recycle() {
    }
}
