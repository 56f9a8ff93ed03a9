package o

import com.launchdarkly.sdk.android.FeatureFlagChangeListener

/** Told when the "unsupported-payment-methods" flag changes: the home screen loads its payment methods again (a guess: the flag lists the methods it warns about). */
class UnsupportedPaymentMethodsObserver(private val fragment: BaseFragment) : FeatureFlagChangeListener {
    override fun onFeatureFlagChange(flagKey: String) {
        (fragment.basePresenter as HomePresenter).loadPaymentMethods()
    }
}
