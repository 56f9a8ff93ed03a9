package o;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * The payment methods screen's result listener for "RECEIPTS_EMAIL_REQUEST_KEY" (posted by the
 * add-card and add-fuel-card screens before they close): the flag asks for the banner the screen
 * shows once on its next resume.
 */
public final class ReceiptsEmailResultListener implements FragmentResultListener {
    private final PaymentMethodsBaseFragment fragment;

    public ReceiptsEmailResultListener(PaymentMethodsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        // A guess: this result is the one-shot banner's only setter the tree offers.
        fragment.showBannerOnResume = bundle.getBoolean("IS_EMAIL_VERIFICATION_REQUIRED_BUNDLE_KEY");
    }
}
