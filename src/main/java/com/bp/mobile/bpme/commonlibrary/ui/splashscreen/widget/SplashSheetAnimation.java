/*
 * Shows one frame of a sprite sheet laid out as a horizontal strip. The caller sets the frame size
 * first, then passes a frame number and the sheet bitmap; the view crops that frame and draws it
 * at its top-left corner. The cropped bitmap is static, so every instance of this class shares it.
 */
package com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SplashSheetAnimation extends AppCompatImageView {
    private static Bitmap frameBitmap;
    private int frameNumber;
    private int frameWidth;
    private int frameHeight;

    public SplashSheetAnimation(Context context) {
        this(context, null, 0);
    }

    public SplashSheetAnimation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashSheetAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setWillNotDraw(false);
    }

    public void setWidthAndHeight(int frameWidth, int frameHeight) {
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }

    public void setFrameNumber(int frameNumber, Bitmap bitmap) {
        this.frameNumber = frameNumber;

        int frameY = 0;
        int frameWidth = this.frameWidth;
        int frameHeight = this.frameHeight;

        if ((bitmap != null) && !bitmap.isRecycled()) {
            // The frame's left edge is its number times the frame width, so with width 100, frame
            // 3 crops 100 by frameHeight pixels starting at x 300, y 0.
            frameBitmap = Bitmap.createBitmap(bitmap, frameWidth * this.frameNumber, frameY,
                    frameWidth, frameHeight);

            invalidate();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if ((frameBitmap != null) && !frameBitmap.isRecycled()) {
            // While the frame number is 0, nothing is drawn and another draw pass is requested
            // instead.
            if (frameNumber == 0) {
                invalidate();
            } else {
                canvas.drawBitmap(frameBitmap, 0, 0, null);
            }
        }
    }
}
