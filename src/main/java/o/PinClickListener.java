/*
 * On click, moves the PIN field's cursor to the end of its text. It then forwards the click to the
 * field's own clickListener if one is set.
 */
package o;

import android.view.View;

import com.bp.mobile.bpme.registrationlibrary.view.PinEditText;

public final class PinClickListener
implements View.OnClickListener {
    private PinEditText pinEditText;

    public PinClickListener(PinEditText pinEditText) {
        this.pinEditText = pinEditText;
    }

    @Override
    public final void onClick(View view) {
        PinEditText pinEditText = this.pinEditText;
        pinEditText.setSelection(pinEditText.getText().length());
        if (pinEditText.clickListener != null) {
            pinEditText.clickListener.onClick(view);
        }
    }
}
