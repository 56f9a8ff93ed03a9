package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * The payment methods screen's result listener for "RECEIPTS_EMAIL_REQUEST_KEY" (posted by the
 * add-card and add-fuel-card screens before they close): an email to verify opens the
 * confirm-receipt-email screen.
 */
public final class ReceiptsEmailResultListener implements FragmentResultListener {
    private final PaymentMethodsBaseFragment fragment;

    public ReceiptsEmailResultListener(PaymentMethodsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // The added card's receipts go to the user's email, which the confirm screen asks them to verify.
        if (bundle.getBoolean("IS_EMAIL_VERIFICATION_REQUIRED_BUNDLE_KEY")) {
            ConfigurationReader.instance.navigator.navigate(app.ConfirmReceiptEmailFragment.newInstance(
                    ConfigurationReader.instance.userInfoSource.email()), true, false, TransitionType.SLIDE_RIGHT);
        }
    }
}
