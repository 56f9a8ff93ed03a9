/*
 * Turns a view click into a call to the static PaymentSenderHost.onSenderClick with the host
 * passed to the constructor; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class PaymentSenderClickListener implements View.OnClickListener {
    private PaymentSenderHost executors;

    public PaymentSenderClickListener(PaymentSenderHost executors) {
        this.executors = executors;
    }

    @Override
    public final void onClick(View view) {
        PaymentSenderHost.onSenderClick(executors);
    }
}
