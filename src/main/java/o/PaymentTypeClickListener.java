/*
 * Turns a view click into a call to the static PaymentTypeHost.onTypeClick with the stored host;
 * the clicked view is not used.
 */
package o;

import android.view.View;

public final class PaymentTypeClickListener implements View.OnClickListener {
    private PaymentTypeHost httpMethod;

    public PaymentTypeClickListener(PaymentTypeHost httpMethod) {
        this.httpMethod = httpMethod;
    }

    @Override
    public final void onClick(View view) {
        PaymentTypeHost.onTypeClick(httpMethod);
    }
}
