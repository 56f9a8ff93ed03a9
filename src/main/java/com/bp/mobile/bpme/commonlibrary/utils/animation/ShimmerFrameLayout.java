/*
 * Draws its children as a loading placeholder: while the shimmer runs, each frame draws them once
 * faded and once more cut down to a soft band that a ValueAnimator slides across the view. The
 * band is a gradient bitmap made on first use at the view's size, oriented by the angle and
 * tilted, and kept until resetRenderedView drops it. getShimmerAnimator makes the animator once.
 * It is rebuilt when the duration, repeat count or angle changes, and it restarts if it was
 * running. Drawing follows animationStarted, which the caller sets after starting the animator and
 * which stopShimmer clears, detaching included.
 */
package com.bp.mobile.bpme.commonlibrary.utils.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import o.ShimmerLayoutListener;

/**
 * Placeholder container shown while content loads: its children are drawn at the base alpha and a
 * light band, tilted by the tilt angle, sweeps across them in the direction of the angle.
 */
public class ShimmerFrameLayout extends FrameLayout {

    /** Direction the band travels: CW_0 left to right, then clockwise in steps of 90 degrees. */
    public enum Angle {
        CW_0,
        CW_90,
        CW_180,
        CW_270
    }

    /**
     * Turns on the shimmer drawing in dispatchDraw; within this class only resetAnimator sets it
     * to true, when it restarts a running shimmer.
     */
    public boolean animationStarted;
    public boolean autoStart;
    public Bitmap maskBitmap;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix maskMatrix = new Matrix();
    private final ShimmerLayoutListener layoutListener = new ShimmerLayoutListener(this);
    private ValueAnimator animator;
    /**
     * The latest animated value, from 0 to 1, written by the animator and read by the next
     * dispatchDraw.
     */
    private float progress;
    private float baseAlpha = 0.3f;
    private int duration = 1000;
    private int repeatCount = ValueAnimator.INFINITE;
    private Angle angle = Angle.CW_0;
    private float tilt = 20f;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        // DST_IN keeps what the layer already holds only where the mask drawn over it has alpha,
        // so the band drawn with this paint trims the second copy of the children to the band.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public float getBaseAlpha() {
        return baseAlpha;
    }

    public void setBaseAlpha(float baseAlpha) {
        this.baseAlpha = baseAlpha;
        invalidate();
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
        // The existing animator keeps the duration it was built with, so it has to be rebuilt.
        resetAnimator();
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        resetAnimator();
    }

    public Angle getAngle() {
        return angle;
    }

    public void setAngle(Angle angle) {
        this.angle = angle;
        // The angle decides whether the band bitmap runs across or down and which way it moves, so
        // both the bitmap and the animator are rebuilt.
        resetRenderedView();
        resetAnimator();
    }

    public float getTilt() {
        return tilt;
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
        // Only the bitmap depends on the tilt, so the animator keeps running.
        resetRenderedView();
    }

    /**
     * The animator that moves the band. The caller starts it and sets animationStarted; it is made
     * once and kept until the shimmer is stopped or its timing changes.
     */
    public ValueAnimator getShimmerAnimator() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.addUpdateListener(animation -> {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            });
        }
        return animator;
    }

    public void stopShimmer() {
        if (animator != null) {
            // Listeners are removed before the cancel so that no late update writes progress;
            // clearing the field makes the next getShimmerAnimator build an animator with the
            // current settings.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
        animationStarted = false;
        invalidate();
    }

    /** Drops the cached band so the next frame draws it again at the current size. */
    public void resetRenderedView() {
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        maskPaint.setShader(null);
        invalidate();
    }

    private void resetAnimator() {
        // Read first, because stopShimmer clears animationStarted.
        boolean running = animationStarted;
        stopShimmer();
        if (running) {
            getShimmerAnimator().start();
            animationStarted = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // After a detach the shimmer stays stopped until a caller starts it again.
        stopShimmer();
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With no shimmer running, or before the view has a size, the children draw plainly; this
        // also avoids asking Bitmap.createBitmap for a zero-sized bitmap, which it rejects.
        if (!animationStarted || width <= 0 || height <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        // Children faded to the base alpha, then again at full alpha seen only through the band.
        int base = canvas.saveLayerAlpha(0, 0, width, height, Math.round(baseAlpha * 255));
        // The layer alpha is baseAlpha scaled to 0 to 255 and rounded, so 0.3 gives 77; restoring
        // the layer puts that faded copy onto the canvas.
        super.dispatchDraw(canvas);
        canvas.restoreToCount(base);
        int masked = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        // Built on the first shimmer frame after a reset, at that frame's size.
        if (maskPaint.getShader() == null) {
            maskBitmap = makeMaskBitmap(width, height);
            maskPaint.setShader(new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        // The band goes from fully before the view to fully past it.
        float travel = -1f + 2f * progress;
        // Progress 0, 0.5 and 1 gives travel -1, 0 and 1; with CW_0 and a width of 300 px, the
        // mask shifts from -300 px to +300 px.
        maskMatrix.reset();
        switch (angle) {
            case CW_90:
                maskMatrix.setTranslate(0, travel * height);
                break;
            case CW_180:
                maskMatrix.setTranslate(-travel * width, 0);
                break;
            case CW_270:
                maskMatrix.setTranslate(0, -travel * height);
                break;
            default:
                maskMatrix.setTranslate(travel * width, 0);
                break;
        }
        maskPaint.getShader().setLocalMatrix(maskMatrix);
        canvas.drawRect(0, 0, width, height, maskPaint);
        canvas.restoreToCount(masked);
    }

    private Bitmap makeMaskBitmap(int width, int height) {
        // ALPHA_8 stores only alpha, and alpha is all that DST_IN takes from the mask.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(bitmap);
        boolean vertical = angle == Angle.CW_90 || angle == Angle.CW_270;
        int length = vertical ? height : width;
        int[] colors = {Color.TRANSPARENT, Color.WHITE, Color.TRANSPARENT};
        // Transparent at a quarter, opaque at the middle, transparent at three quarters: across
        // 300 px the band peaks at 150 and has faded out by 75 and 225.
        float[] positions = {0.25f, 0.5f, 0.75f};
        Shader band = vertical
                ? new LinearGradient(0, 0, 0, length, colors, positions, Shader.TileMode.CLAMP)
                : new LinearGradient(0, 0, length, 0, colors, positions, Shader.TileMode.CLAMP);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(band);
        // Rotates about the bitmap's centre so the tilted band stays centred.
        maskCanvas.rotate(tilt, width / 2f, height / 2f);
        // Drawn larger than the bitmap so the rotated band still covers every corner.
        maskCanvas.drawRect(-width, -height, 2f * width, 2f * height, paint);
        return bitmap;
    }
}
