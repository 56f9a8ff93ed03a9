package com.bp.mobile.bpme.registrationlibrary.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import o.PinClickListener;
import o.PinTextSizeListener;

/**
 * Entry field for a fixed-length code. Taps keep the cursor at the end of the text, each typed
 * character grows in, and the listener hears the code once every character is typed, and hears when one is removed.
 */
public class PinEditText extends AppCompatEditText {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    /**
     * The listener the screen set; PinClickListener forwards taps to it.
     */
    public View.OnClickListener clickListener;

    /**
     * The paint the text is drawn with; PinTextSizeListener animates its size.
     */
    public final Paint textPaint;

    private final int pinLength;

    private PinListener pinListener;

    private ValueAnimator sizeAnimator;

    public PinEditText(Context context) {
        this(context, null);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pinLength = attrs != null ? attrs.getAttributeIntValue(ANDROID_NAMESPACE, "maxLength", 4) : 4;
        this.textPaint = getPaint();
        super.setOnClickListener(new PinClickListener(this));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnPinEnteredListener(PinListener listener) {
        this.pinListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // textPaint is still unset while the super constructor sets the initial text.
        if (this.textPaint != null && lengthAfter > lengthBefore) {
            if (this.sizeAnimator != null && this.sizeAnimator.isRunning()) {
                this.sizeAnimator.end();
            }
            ValueAnimator animator = ValueAnimator.ofFloat(getTextSize() / 2f, getTextSize());
            animator.setDuration(200L);
            animator.addUpdateListener(new PinTextSizeListener(this));
            animator.start();
            this.sizeAnimator = animator;
        }
        if (this.pinListener != null && text.length() == this.pinLength) {
            this.pinListener.onPinEntered(text);
        } else if (this.pinListener != null && lengthBefore > lengthAfter) {
            this.pinListener.onPinCleared();
        }
    }

    public interface PinListener {
        void onPinEntered(CharSequence pin);

        /** A character of the code was removed, so the code is no longer whole. */
        void onPinCleared();
    }
}
