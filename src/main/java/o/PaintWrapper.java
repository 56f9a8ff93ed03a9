/*
 * Adapts an android.graphics.Paint to the GraphicsPaint interface by translating its float alpha,
 * long color and int codes for blend, style, cap, join and filter into the platform's ints and
 * enums. Alpha, color, stroke and filter settings are read back from the Paint itself. Blend mode,
 * shader, color filter and path effect are also cached in fields, because the getters return the
 * int code or wrapper handle rather than the native object. Each setter writes the Paint at once,
 * so the object from getNativePaint can be drawn with at any time.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

public final class PaintWrapper implements GraphicsPaint {

    // ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG
    private Paint paint = new Paint(7);
    /**
     * Int code last requested, returned as is by getBlendMode; it is never read back from the
     * Paint.
     */
    private int blendMode;
    /**
     * Cached handles for the getters; the Paint holds only the native objects taken from them.
     */
    private Shader shader;
    private ColorFilterHandle colorFilter;
    private PathEffectHandle pathEffect;

    public PaintWrapper() {
        BlendModes.Companion companion = BlendModes.Companion;
        // Only the field is initialised, without calling setBlendMode, so the Paint keeps its own
        // transfer mode until a setter runs.
        this.blendMode = BlendModes.Companion.defaultMode();
    }

    @Override // o.GraphicsPaint
    public final Paint getNativePaint() {
        // Returns the live Paint held in the field, so changes made to it directly are not seen by
        // the cached blend, shader, filter and path effect fields.
        return this.paint;
    }

    @Override // o.GraphicsPaint
    public final float getAlpha() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // Paint stores alpha as 0 to 255, so dividing gives 0 to 1; for example 128 becomes about
        // 0.502.
        return paint.getAlpha() / 255.0f;
    }

    @Override // o.GraphicsPaint
    public final void setAlpha(float alpha) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // Scales 0..1 to 0..255 and rounds to the nearest whole number with ties to even; for
        // example 0.5 gives 127.5, which becomes 128.
        paint.setAlpha((int) (float) Math.rint(alpha * 255.0f));
    }

    @Override // o.GraphicsPaint
    public final long getColor() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // Shifting left by 32 puts the 32 ARGB bits in the upper half of the long and leaves the
        // low 32 bits zero before ColorValue.of wraps it.
        long packed = PackedLong.of(PackedLong.of(paint.getColor()) << 32);
        return ColorValue.of(packed);
    }

    @Override // o.GraphicsPaint
    public final void setColor(long color) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // Reduces the long color to the int form that Paint.setColor takes.
        paint.setColor(ColorArgb.toArgb(color));
    }

    @Override // o.GraphicsPaint
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override // o.GraphicsPaint
    public final void setBlendMode(int blendMode) {
        // The field is stored first and keeps the exact code, whichever native path below is
        // taken.
        this.blendMode = blendMode;
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // Paint.setBlendMode exists only from API 29, so that call goes through BlendModeApi29,
        // and older releases get a PorterDuffXfermode built from the converted code.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi29 blendModeApi29 = BlendModeApi29.INSTANCE;
            BlendModeApi29.setBlendMode(paint, blendMode);
            // Returning here means the Paint gets either a blend mode or an xfermode, not both.
            return;
        }
        paint.setXfermode(new PorterDuffXfermode(BlendModeConversions.toPorterDuffMode(blendMode)));
    }

    @Override // o.GraphicsPaint
    public final void setStyle(int style) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        StyleFlags.Companion companion = StyleFlags.Companion;
        // Only the stroke code maps to STROKE; any other int, unknown ones included, becomes FILL,
        // so FILL_AND_STROKE is never set here.
        paint.setStyle(StyleFlags.isSame(style, StyleFlags.Companion.stroke()) ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    @Override // o.GraphicsPaint
    public final float getStrokeWidth() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        return paint.getStrokeWidth();
    }

    @Override // o.GraphicsPaint
    public final void setStrokeWidth(float width) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        paint.setStrokeWidth(width);
    }

    @Override // o.GraphicsPaint
    public final int getStrokeCap() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        Paint.Cap strokeCap = paint.getStrokeCap();
        // BUTT, the one remaining Paint.Cap value, falls to the last branch and is reported as
        // butt().
        if (strokeCap == Paint.Cap.SQUARE) {
            StrokeCaps.Companion companion = StrokeCaps.Companion;
            return StrokeCaps.Companion.square();
        } else if (strokeCap == Paint.Cap.ROUND) {
            StrokeCaps.Companion companion2 = StrokeCaps.Companion;
            return StrokeCaps.Companion.round();
        } else {
            StrokeCaps.Companion companion3 = StrokeCaps.Companion;
            return StrokeCaps.Companion.butt();
        }
    }

    @Override // o.GraphicsPaint
    public final void setStrokeCap(int strokeCap) {
        Paint.Cap cap;
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        StrokeCaps.Companion companion = StrokeCaps.Companion;
        // Square is tested first, then round; any other code, whether butt or unknown, ends as
        // BUTT because both arms of the last test give BUTT.
        if (StrokeCaps.isSame(strokeCap, StrokeCaps.Companion.square())) {
            cap = Paint.Cap.SQUARE;
        } else {
            StrokeCaps.Companion companion2 = StrokeCaps.Companion;
            if (StrokeCaps.isSame(strokeCap, StrokeCaps.Companion.round())) {
                cap = Paint.Cap.ROUND;
            } else {
                StrokeCaps.Companion companion3 = StrokeCaps.Companion;
                cap = StrokeCaps.isSame(strokeCap, StrokeCaps.Companion.butt()) ? Paint.Cap.BUTT : Paint.Cap.BUTT;
            }
        }
        paint.setStrokeCap(cap);
    }

    @Override // o.GraphicsPaint
    public final int getStrokeJoin() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        Paint.Join strokeJoin = paint.getStrokeJoin();
        // MITER, the remaining Paint.Join value, falls to the last branch and is reported as
        // miter().
        if (strokeJoin == Paint.Join.BEVEL) {
            StrokeJoins.Companion companion = StrokeJoins.Companion;
            return StrokeJoins.Companion.bevel();
        } else if (strokeJoin == Paint.Join.ROUND) {
            StrokeJoins.Companion companion2 = StrokeJoins.Companion;
            return StrokeJoins.Companion.round();
        } else {
            StrokeJoins.Companion companion3 = StrokeJoins.Companion;
            return StrokeJoins.Companion.miter();
        }
    }

    @Override // o.GraphicsPaint
    public final void setStrokeJoin(int strokeJoin) {
        Paint.Join join;
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        StrokeJoins.Companion companion = StrokeJoins.Companion;
        // Miter, bevel and round are tested in turn, and an unknown code falls back to MITER, the
        // same as miter().
        if (StrokeJoins.isSame(strokeJoin, StrokeJoins.Companion.miter())) {
            join = Paint.Join.MITER;
        } else {
            StrokeJoins.Companion companion2 = StrokeJoins.Companion;
            if (StrokeJoins.isSame(strokeJoin, StrokeJoins.Companion.bevel())) {
                join = Paint.Join.BEVEL;
            } else {
                StrokeJoins.Companion companion3 = StrokeJoins.Companion;
                join = StrokeJoins.isSame(strokeJoin, StrokeJoins.Companion.round()) ? Paint.Join.ROUND : Paint.Join.MITER;
            }
        }
        paint.setStrokeJoin(join);
    }

    @Override // o.GraphicsPaint
    public final float getStrokeMiter() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        return paint.getStrokeMiter();
    }

    @Override // o.GraphicsPaint
    public final void setStrokeMiter(float miter) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        paint.setStrokeMiter(miter);
    }

    @Override // o.GraphicsPaint
    public final int getFilterMode() {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // Read from the Paint's bitmap-filter flag; the constructor's flags turn it on, so a fresh
        // wrapper reports filtered().
        if (!paint.isFilterBitmap()) {
            FilterModes.Companion companion = FilterModes.Companion;
            return FilterModes.Companion.none();
        }
        FilterModes.Companion companion2 = FilterModes.Companion;
        return FilterModes.Companion.filtered();
    }

    @Override // o.GraphicsPaint
    public final void setFilterMode(int filterMode) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        FilterModes.Companion companion = FilterModes.Companion;
        // Any code other than none() enables filtering, so unknown codes count as filtered.
        paint.setFilterBitmap(!FilterModes.isSame(filterMode, FilterModes.Companion.none()));
    }

    @Override // o.GraphicsPaint
    public final Shader getShader() {
        return this.shader;
    }

    @Override // o.GraphicsPaint
    public final void setShader(Shader shader) {
        // Cached so getShader returns the same object; passing null also clears the Paint's
        // shader.
        this.shader = shader;
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        paint.setShader(shader);
    }

    @Override // o.GraphicsPaint
    public final ColorFilterHandle getColorFilter() {
        return this.colorFilter;
    }

    @Override // o.GraphicsPaint
    public final void setColorFilter(ColorFilterHandle colorFilter) {
        this.colorFilter = colorFilter;
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // The handle is unwrapped to its native filter, and a null handle removes the Paint's
        // filter.
        paint.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
    }

    @Override // o.GraphicsPaint
    public final PathEffectHandle getPathEffect() {
        return this.pathEffect;
    }

    @Override // o.GraphicsPaint
    public final void setPathEffect(PathEffectHandle pathEffect) {
        Paint paint = this.paint;
        NullCheck.checkNotNull(paint, "");
        // The cast expects every non-null handle to be an AndroidPathEffectHandle; any other type
        // throws ClassCastException here, before the Paint or the field is changed, so the old
        // effect stays.
        AndroidPathEffectHandle androidPathEffect = (AndroidPathEffectHandle) pathEffect;
        paint.setPathEffect(androidPathEffect != null ? androidPathEffect.nativePathEffect : null);
        // Stored last, unlike the other setters, so the field changes only once the Paint has
        // accepted the effect.
        this.pathEffect = pathEffect;
    }
}
