/*
 * Draws a layer that is a single solid-color rectangle, solidWidth by solidHeight, mapped through
 * the parent matrix. The paint starts with the model's color at alpha zero, and drawLayer sets the
 * real alpha each frame from the parent alpha, the color's own alpha and the layer opacity. A
 * color filter can be attached or removed at run time through addValueCallback, and getBounds
 * reports the rectangle mapped through the inherited boundsMatrix.
 */
package app;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class SolidColorLayer extends BaseLayer {
    private final Paint paint;
    private final float[] points;
    private final LayerModel shape;
    private final RectF rectF = new RectF();
    private final Path outline;
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilter;

    SolidColorLayer(CompositionDrawable lottieDrawable, LayerModel shapeFill) {
        super(lottieDrawable, shapeFill);
        this.paint = new LayerPaint();
        this.points = new float[8];
        this.outline = new Path();
        this.shape = shapeFill;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(shapeFill.solidColor);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int alpha = Color.alpha(this.shape.solidColor);
        // A fully transparent fill draws nothing and leaves the paint untouched.
        if (alpha == 0)
            return;
        // Combine the parent alpha, the fill color alpha and the layer opacity (percent)
        parentAlpha = (int) (parentAlpha / 255.0f * (alpha / 255f * (this.transform.opacity == null ? 100 : this.transform.opacity
                .getValue().intValue()) / 100.0f) * 255);
        // Example: parent 255, color alpha 128, opacity 50 gives 255/255 * (128/255 * 50 / 100) *
        // 255 = 64; a null opacity counts as 100, and the int cast truncates.
        this.paint.setAlpha(parentAlpha);
        KeyframeAnimation<ColorFilter, ColorFilter> valueFill = this.colorFilter;
        if (valueFill != null) {
            this.paint.setColorFilter(valueFill.getValue());
        }
        // Truncation can bring the product to 0, as with color alpha 1 and opacity 50 (0.5 becomes
        // 0), and then nothing is drawn.
        if (parentAlpha > 0) {
            // Corners of the solid rectangle, mapped into canvas space
            this.points[0] = 0.0f;
            this.points[1] = 0.0f;
            this.points[2] = this.shape.solidWidth;
            this.points[3] = 0.0f;
            this.points[4] = this.shape.solidWidth;
            this.points[5] = this.shape.solidHeight;
            this.points[6] = 0.0f;
            this.points[7] = this.shape.solidHeight;
            // Mapping four corners instead of a RectF keeps rotation and skew, so the drawn shape
            // can be any quadrilateral.
            parentMatrix.mapPoints(this.points);
            this.outline.reset();
            this.outline.moveTo(this.points[0], this.points[1]);
            this.outline.lineTo(this.points[2], this.points[3]);
            this.outline.lineTo(this.points[4], this.points[5]);
            this.outline.lineTo(this.points[6], this.points[7]);
            this.outline.lineTo(this.points[0], this.points[1]);
            this.outline.close();
            canvas.drawPath(this.outline, this.paint);
        }
    }

    @Override
    public final void getBounds(RectF rect, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(rect, parentMatrix, applyParents);
        // Whatever super wrote into rect is replaced by the solid rectangle mapped through
        // boundsMatrix; mapRect gives the axis-aligned box around the mapped corners.
        this.rectF.set(0.0f, 0.0f, this.shape.solidWidth, this.shape.solidHeight);
        this.boundsMatrix.mapRect(this.rectF);
        rect.set(this.rectF);
    }

    @Override
    public final <T> void addValueCallback(T property, PropertyCallback<T> callback) {
        super.addValueCallback(property, callback);
        // The property is matched by identity; a null callback drops the filter animation, so
        // drawLayer no longer sets a filter on the paint.
        if (property == LayerProperties.COLOR_FILTER) {
            if (callback == null) {
                this.colorFilter = null;
            } else {
                this.colorFilter = new ValueCallbackAnimation<>(callback);
            }
        }
    }
}
