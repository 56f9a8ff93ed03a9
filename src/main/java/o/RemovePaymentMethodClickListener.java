/*
 * Handles the OK button of the remove-payment-method dialog. It sets RemovalState to false, pops
 * the parent back stack when the dialog was raised with isFromPfMR, and then asks the fragment's
 * presenter to remove the chosen method.
 */
package o;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public final class RemovePaymentMethodClickListener implements DialogInterface.OnClickListener {
    private PaymentMethodsBaseFragment fragment;
    private boolean popBackstack;
    private PayloadResponse response;

    /**
     * popBackstack receives the isFromPfMR flag given to showRemovePaymentMethodDialog.
     */
    public RemovePaymentMethodClickListener(PaymentMethodsBaseFragment paymentMethodsBaseFragment, boolean popBackstack, PayloadResponse payloadResponse) {
        this.fragment = paymentMethodsBaseFragment;
        this.popBackstack = popBackstack;
        this.response = payloadResponse;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        PaymentMethodsBaseFragment paymentMethodsBaseFragment = this.fragment;
        boolean shouldPopBackstack = this.popBackstack;
        PayloadResponse payloadResponse = this.response;
        RemovalState.set(Boolean.FALSE);
        if (shouldPopBackstack) {
            // Pops the top entry off the parent back stack
            FragmentManager parentFragmentManager = paymentMethodsBaseFragment.getParentFragmentManager();
            parentFragmentManager.popBackStack();
        }
        ((PaymentMethodsPresenter) paymentMethodsBaseFragment.getBasePresenter()).removePaymentMethod(payloadResponse);
    }
}
