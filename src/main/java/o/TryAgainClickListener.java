package o;

import android.view.View;

/**
 * The error state's "Try again" on the payment methods screen: runs the screen's retry.
 */
public final class TryAgainClickListener implements View.OnClickListener {
    private final PaymentMethodsBaseFragment fragment;

    public TryAgainClickListener(PaymentMethodsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.retry();
    }
}
