package o;

import android.graphics.drawable.Drawable;

final class DrawableResource extends BaseDrawableResource<Drawable> {
    DrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> IconCompatParcelizer() {
        return (Class<Drawable>) IconCompatParcelizer.getClass();
    }

    @Override
    public final int write() {
        // Estimates four bytes per pixel, so a 10x20 drawable gives 800. Max keeps the result at
        // least 1 when the product is zero or negative.
        return Math.max(1, IconCompatParcelizer.getIntrinsicWidth() * IconCompatParcelizer.getIntrinsicHeight() << 2);
    }

    @Override
    public final void read() {
    }
}
