/*
 * An ImageSpan that offsets its drawable vertically against the text's font metrics. getSize and
 * draw both fetch the drawable through a weakly held cache, so getDrawable runs again only after
 * the earlier drawable is collected. getSize copies the paint's metrics into the line metrics, so
 * the line height follows the text, not the image.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class CenteredImageSpan extends ImageSpan {
    private WeakReference<Drawable> drawableRef;

    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        Drawable cachedDrawable = getCachedDrawable();
        Rect bounds = cachedDrawable.getBounds();
        if (fontMetrics != null) {
            Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
            fontMetrics.ascent = paintMetrics.ascent;
            fontMetrics.descent = paintMetrics.descent;
            fontMetrics.top = paintMetrics.top;
            fontMetrics.bottom = paintMetrics.bottom;
        }
        // The width is bounds.right, which equals the drawable's width only when its bounds start
        // at zero on the left.
        return bounds.right;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable cachedDrawable = getCachedDrawable();
        // save and restore bracket the translate, so later drawing on the same canvas is not
        // shifted.
        canvas.save();
        // shift the drawable vertically relative to the text's font metrics
        canvas.translate(x, (bottom - cachedDrawable.getBounds().bottom) + ((cachedDrawable.getIntrinsicHeight() - (paint.getFontMetricsInt().descent - paint.getFontMetricsInt().ascent)) / 2));
        cachedDrawable.draw(canvas);
        canvas.restore();
    }

    private final Drawable getCachedDrawable() {
        WeakReference<Drawable> reference = this.drawableRef;
        Drawable drawable = reference != null ? reference.get() : null;
        if (drawable != null) {
            return drawable;
        }
        Drawable freshDrawable = getDrawable();
        this.drawableRef = new WeakReference<>(freshDrawable);
        return freshDrawable;
    }
}
