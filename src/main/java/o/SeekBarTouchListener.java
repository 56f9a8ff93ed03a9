/*
 * Touch listener that ignores the view and the event and returns FuelAmountSeekBarView.handleTouch
 * for the flag fixed at construction; returning true marks the touch as consumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

import com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.fuelamount.FuelAmountSeekBarView;

public final class SeekBarTouchListener implements View.OnTouchListener {
    private boolean enabled;

    public SeekBarTouchListener(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return FuelAmountSeekBarView.handleTouch(this.enabled);
    }
}
