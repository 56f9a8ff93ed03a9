package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for com.iarcuschin:simpleratingbar (a jcenter library no registry serves): a row of
 * five stars the user rates by touch, in whole stars. The app reads {@code rating} and
 * {@code isIndicator} as fields, as the shrunk build left them. An indicator bar only shows its
 * rating.
 */
public class SimpleRatingBar extends View {

    /** Told of every rating change, with whether the user made it. */
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int NUMBER_OF_STARS = 5;

    public float rating;
    public boolean isIndicator;
    private int borderColor = 0xFFFFB300;
    private OnRatingBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SimpleRatingBar(Context context) {
        super(context);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return rating;
    }

    /** Keeps the rating within 0 to the number of stars and tells the listener (not from the user). */
    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float newRating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(NUMBER_OF_STARS, newRating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, fromUser);
        }
    }

    public void setIndicator(boolean indicator) {
        this.isIndicator = indicator;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    /** A touch sets the rating to the star under the finger, counted from 1. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || getWidth() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float starWidth = getWidth() / (float) NUMBER_OF_STARS;
            setRating((float) Math.ceil(Math.max(event.getX(), 1f) / starWidth), true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Draws one circle a star: filled up to the rating, outlined after it. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float starWidth = getWidth() / (float) NUMBER_OF_STARS;
        float radius = Math.min(starWidth, getHeight()) / 2f * 0.8f;
        paint.setColor(borderColor);
        for (int i = 0; i < NUMBER_OF_STARS; i++) {
            paint.setStyle(i < Math.round(rating) ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(starWidth * i + starWidth / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
