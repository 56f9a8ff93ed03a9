package com.bp.mobile.bpme.walletlibrary.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a fixed-length code: the listener hears when the code becomes complete and
 * when it stops being complete.
 */
public class PinEditText extends AppCompatEditText {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private final int pinLength;

    private OnPinEnteredListener pinListener;

    private boolean complete;

    public PinEditText(Context context) {
        this(context, null);
    }

    public PinEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pinLength = attrs != null ? attrs.getAttributeIntValue(ANDROID_NAMESPACE, "maxLength", 6) : 6;
    }

    /**
     * An EditText always holds an Editable once constructed.
     */
    @NonNull
    @Override
    public Editable getText() {
        return super.getText();
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.pinListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // pinLength is still 0 while the super constructor sets the initial text.
        boolean nowComplete = this.pinLength > 0 && text.length() == this.pinLength;
        if (this.pinListener != null && nowComplete != this.complete) {
            if (nowComplete) {
                this.pinListener.onCodeComplete();
            } else {
                this.pinListener.onCodeIncomplete();
            }
        }
        this.complete = nowComplete;
    }

    public interface OnPinEnteredListener {
        void onCodeComplete();

        void onCodeIncomplete();
    }
}
