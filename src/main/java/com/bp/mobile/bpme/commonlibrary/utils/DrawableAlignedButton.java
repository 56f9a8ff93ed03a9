/*
 * Draws a button whose text and one icon form a single group centered horizontally, with the icon
 * 20 px to the right of the text. Setup reads the text and its color from styled attributes, and
 * the compound-drawable setter stores the left drawable and its intrinsic size. onDraw combines
 * those fields with the measured text to place both.
 */
package com.bp.mobile.bpme.commonlibrary.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import o.DrawableAlignedButtonStyleable;

public class DrawableAlignedButton extends AppCompatButton {
    private int drawableWidth;
    private int drawableHeight;
    private Drawable drawable;

    private final Rect textBounds = new Rect();
    private int textColor;

    private TextPaint textPaint;


    public DrawableAlignedButton(Context context) {
        super(context);
        init(null, 0);
    }

    public DrawableAlignedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DrawableAlignedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        textPaint = new TextPaint();
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(
                    attrs, DrawableAlignedButtonStyleable.Attrs.styleableAttrs, defStyle, 0);

            String text = a.getString(DrawableAlignedButtonStyleable.Attrs.textIndex);
            if (text != null) {
                this.setText(text.toUpperCase());
            }
            // A missing color falls back to transparent; with no attrs this line is skipped and
            // textColor stays 0, the same value.
            this.textColor = a.getColor(DrawableAlignedButtonStyleable.Attrs.colorIndex, Color.TRANSPARENT);

            a.recycle();
        }
    }

    /**
     * Keeps only the left drawable, which is drawn after the text; the other drawables are ignored.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top,
                                                        Drawable right, Drawable bottom) {
        // A null left drawable returns early, so any drawable stored earlier stays in place.
        if (left == null) {
            return;
        }

        // Bounds start at the origin because onDraw translates the canvas to the icon's position
        // before drawing.
        left.setBounds(0, 0, left.getIntrinsicWidth(),
                left.getIntrinsicHeight());
        this.drawable = left;
        this.drawableWidth = left.getIntrinsicWidth();
        this.drawableHeight = left.getIntrinsicHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the usual TextView text is not drawn; only the text and
        // icon drawn below appear.
        int textWidth = (int) getPaint().measureText(getText().toString());
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), textBounds);
        int textHeight = textBounds.height();
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        int drawableWidth = this.drawableWidth;

        textPaint.setAntiAlias(true);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        textPaint.setColor(this.textColor);
        // Draw text
        int textStartX = (viewWidth / 2) - ((drawableWidth + textWidth + 20) / 2);
        // Example: width 300, text 100 px, icon 24 px gives textStartX = 150 - 72 = 78, so the
        // group spans 78 to 222 with 78 px free on each side; the baseline sits half the text
        // height below the vertical center.
        canvas.drawText(getText().toString(), textStartX, (viewHeight / 2) + (textHeight / 2), textPaint);

        // Draw icon
        if (drawable != null) {
            canvas.save();
            // For example, a height of 48 with a 24 px icon puts the icon's top at 12; save and
            // restore keep this translation out of later drawing.
            canvas.translate(textStartX + textWidth + 20, (viewHeight / 2) - this.drawableHeight / 2);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
