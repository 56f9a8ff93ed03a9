/*
 * This base class for promo code screens has a factory that builds a PromoCodeEntryFragment with
 * its flow settings packed into an argument Bundle. The class also records the
 * promo-code-after-register screen on every resume.
 */
package o

import android.os.Bundle
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment

abstract class PromoCodeFragment<T> : BaseFragment<T>() where T : PresenterBinding {
    companion object {
        /**
         * The defaults describe a retry, registration, non-passwordless flow with no prefilled
         * code, and the Bundle keys are plain string literals that any reader must spell the same
         * way.
         */
        fun newInstance(
            salesforceId: String,
            emailAddress: String,
            isRetryPromoCodeFlow: Boolean = true,
            isPasswordless: Boolean = false,
            isRegister: Boolean = true,
            autofillPromoCode: String = ""
        ): PromoCodeEntryFragment {

            return PromoCodeEntryFragment().apply {
                arguments = Bundle().apply {
                    putString("salesforce_id_key", salesforceId)
                    putString("email_address_key", emailAddress)
                    putBoolean("is_retry_promo_code_flow", isRetryPromoCodeFlow)
                    putBoolean("is_register_flow", isRegister)
                    putString("autofill_promo_code", autofillPromoCode)
                    putBoolean("is_passwordless_flow", isPasswordless)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        LandingAction.trackScreen(LandingAction.Screen.PROMO_CODE_AFTER_REGISTER)
    }
}
