package o;

import android.view.View;

/**
 * The confirm button the pay-for-fuel flow shows on the payment methods screen: the card last
 * chosen on the list becomes this payment's card (AmountDefaults), and the flow goes back.
 */
public final class ConfirmPaymentMethodClickListener implements View.OnClickListener {
    private final PaymentMethodsBaseFragment fragment;

    public ConfirmPaymentMethodClickListener(PaymentMethodsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AmountDefaults.setCard(fragment.pendingResponse);
        // A guess: nothing in the tree says where the flow goes after the confirm; back to the payment.
        fragment.getParentFragmentManager().popBackStack();
    }
}
