/*
 * Turns a dialog button click into a call to the static PaymentDialogHost.onDialogClick with the
 * host captured at construction, ignoring which dialog and button fired.
 */
package o;

import android.content.DialogInterface;

public final class PaymentDialogClickListener implements DialogInterface.OnClickListener {
    private PaymentDialogHost payload;

    public PaymentDialogClickListener(PaymentDialogHost payload) {
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PaymentDialogHost.onDialogClick(payload);
    }
}
