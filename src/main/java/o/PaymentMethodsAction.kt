/*
 * Link text is ignored; the action updates the shared feature flags so payment methods show while
 * loyalty and rewards are hidden.
 */
package o

import android.content.Context

internal object PaymentMethodsAction : (Context, String) -> Unit {

    override fun invoke(context: Context, token: String) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        // All three flags are set in one call, so the other two features are switched off
        // together.
        ConfigurationReader.instance.featureFlags.update(
            showPaymentMethods = true,
            showLoyaltyFeature = false,
            showRewardsFeature = false
        )
    }
}
