package o;

import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.launchdarkly.sdk.android.FeatureFlagChangeListener;

/**
 * The payment methods screen's listener for the "unsupported-payment-methods" flag: on a change the
 * list gets the methods the flag now switches off (read through the wallet).
 */
public final class UnsupportedMethodsFlagListener implements FeatureFlagChangeListener {
    private final PaymentMethodsView view;

    public UnsupportedMethodsFlagListener(PaymentMethodsView view) {
        this.view = view;
    }

    @Override
    public final void onFeatureFlagChange(String flagKey) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        LDUnsupportedPaymentMethodsResponse response = ConfigurationReader.instance.walletService.getUnsupportedPaymentMethods();
        view.setUnsupportedPaymentMethods(response != null ? response.unsupportedPaymentMethods : null);
    }
}
