/*
 * Draws a straight line under every laid-out line of its text, from that line's left edge to its
 * right edge, using one Paint whose colour and stroke width come from XML attributes. The padding
 * override adds the underline thickness to the bottom padding so the last line's underline has
 * room. setPaint must run after the colour or thickness changes for the new values to be drawn.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import o.ResourceIds;

/**
 * A text view that draws an underline below each line of its text.
 */

public class UnderlineTextView extends AppCompatTextView {

    private int underlineColor;
    private int underlineThickness = 0;
    private int underlineOffset = 0;
    private final Paint paint = new Paint();

    public UnderlineTextView(Context context){
        this(context, null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs){
        // Delegates to the three-argument constructor first, then reads the underline attributes.
        // The colour falls back to the text's default colour, and thickness and offset stay 0
        // unless their attributes are present.
        this(context, attrs, android.R.attr.textViewStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.Attrs.UNDERLINE_TEXT_VIEW);
        underlineColor = a.getColor(ResourceIds.Attrs.UNDERLINE_COLOR, this.getTextColors().getDefaultColor());
        if (a.hasValue(ResourceIds.Attrs.UNDERLINE_HEIGHT)) {
            float defaultUnderlinePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            underlineThickness = (int)a.getDimension(1, defaultUnderlinePadding);
            // Re-applying the current padding runs the override, which grows the bottom padding by
            // the thickness just read.
            setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
        if (a.hasValue(ResourceIds.Attrs.UNDERLINE_OFFSET)) {
            float defaultUnderlineOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
            underlineOffset = (int)a.getDimension(0, defaultUnderlineOffset);
        }
        setPaint();
        a.recycle();
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        for (int i=0; i<getLineCount(); i++) {
            // Layout line edges are relative to the text layout, so the left padding is added to
            // place them in view coordinates.
            float x = getLayout().getLineLeft(i) + this.getPaddingLeft();
            float startX = x;
            float endX = getLayout().getLineRight(i) + this.getPaddingLeft();
            // The line sits below each baseline (shifted by the top padding) by offset plus
            // thickness. With no top padding, a baseline of 40, offset 4 and thickness 3 give y 47.
            float y = getLayout().getLineBaseline(i) + this.getPaddingTop()+underlineOffset+underlineThickness;
            canvas.drawLine(startX, y, endX, y, paint);
        }
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom){
        // Every call adds the thickness again, so callers pass padding without the underline.
        super.setPadding(left, top,  right, bottom + underlineThickness);
    }

    public void setUnderLineColor(int color){
        underlineColor = color;
        setPaint();
        invalidate();
    }

    public void setPaint(){
        paint.setStrokeWidth(underlineThickness);
        paint.setColor(underlineColor);
    }
}
