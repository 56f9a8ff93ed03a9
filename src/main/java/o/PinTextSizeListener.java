/*
 * Applies each animated value as the PIN field's paint text size, then invalidates the view so the
 * next draw uses the new size.
 */
package o;

import android.animation.ValueAnimator;

import com.bp.mobile.bpme.registrationlibrary.view.PinEditText;

public final class PinTextSizeListener
implements ValueAnimator.AnimatorUpdateListener {
    private PinEditText pinEditText;

    public PinTextSizeListener(PinEditText pinEditText) {
        this.pinEditText = pinEditText;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PinEditText pinEditText = this.pinEditText;
        // The animator must produce Float values; any other type fails this cast.
        pinEditText.textPaint.setTextSize(((Float)valueAnimator.getAnimatedValue()).floatValue());
        pinEditText.invalidate();
    }
}
