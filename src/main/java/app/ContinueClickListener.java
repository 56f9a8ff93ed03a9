package app;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    private PaymentMethodsFragment androidNetworkFragment;

    public ContinueClickListener(PaymentMethodsFragment fragment) {
        this.androidNetworkFragment = fragment;
    }

    /**
     * basePresenter is cast to PaymentMethodsContract, so a presenter of any other type throws
     * ClassCastException on click.
     */
    @Override
    public final void onClick(View view) {
        ((PaymentMethodsContract) this.androidNetworkFragment.basePresenter).onContinueClicked();
    }
}
