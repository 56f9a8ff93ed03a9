package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * The payment methods screen's result listener for "CARD_ADDED_SUCCESSFULLY_KEY" (posted by the
 * add-card screens, BaseProgressFragment.onCardAdded): a card was added, so the list is loaded again.
 */
public final class CardAddedResultListener implements FragmentResultListener {
    private final PaymentMethodsView view;

    public CardAddedResultListener(PaymentMethodsView view) {
        this.view = view;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        if (bundle.getBoolean("IS_CARD_ADDED_SUCCESSFULLY")) {
            view.onPaymentMethodAction();
        }
    }
}
