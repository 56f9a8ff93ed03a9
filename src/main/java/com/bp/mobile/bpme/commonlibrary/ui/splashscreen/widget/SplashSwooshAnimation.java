/*
 * Draws one frame cropped from a horizontal sprite strip, as the sheet view does, except that the
 * cropped bitmap is recycled right after it is drawn. The cropped bitmap is static and shared by
 * every instance. setWidthAndHeight must run before setFrameNumber, because the crop uses the
 * stored size.
 */
package com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SplashSwooshAnimation extends AppCompatImageView {

    private static Bitmap frameBitmap;
    private int frameWidth;
    private int frameHeight;
    private int frameNumber;

    public SplashSwooshAnimation(Context context) {
        this(context, null, 0);
    }

    public SplashSwooshAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSwooshAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setWillNotDraw(false);
    }

    public void setWidthAndHeight(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void setFrameNumber(int frameNumber, Bitmap bitmap) {
        this.frameNumber = frameNumber;

        final int frameY = 0;
        final int frameWidth = this.frameWidth;
        final int frameHeight = this.frameHeight;

        if ((bitmap != null) && !bitmap.isRecycled()) {
            // The crop starts at frameWidth times frameNumber, so width 80 and frame 2 start at x
            // 160.
            frameBitmap = Bitmap.createBitmap(bitmap, frameWidth * this.frameNumber, frameY,
                    frameWidth, frameHeight);

            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((frameBitmap != null) && !frameBitmap.isRecycled()) {
            if (frameNumber == 0) {
                invalidate();
            } else {
                canvas.drawBitmap(frameBitmap, 0, 0, null);
                // Once recycled, later draws skip this bitmap until setFrameNumber crops a new
                // one.
                frameBitmap.recycle();
            }
        }
    }
}
