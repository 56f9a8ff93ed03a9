/*
 * Turns two promo-code service calls into Singles of Boolean: checking a code, and adding a code
 * and email to the registration of the id UserProfile reads from the context.
 */
package app

import android.content.Context
import auth.UserProfile
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.PromoCodeGenerator
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeRegistration.PromoCodeRegistrationRequest
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeResponse.PromoCodeResponse
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeValidate.PromoCodeValidateRequest
import io.reactivex.Single
import retrofit2.Response

/** The promo engine (PromoCodeService) as the sign-up form's referral code uses it: true when accepted. */
class ReferralCodeRepositoryImpl(private val context: Context) {
    /**
     * The service is fetched from PromoCodeGenerator on each call, not held by this class.
     */
    fun validate(code: String): Single<Boolean> =
        PromoCodeGenerator.getPromoCodeService(context).validatePromoCode(PromoCodeValidateRequest(code)).map(::accepted)

    fun addToRegistration(email: String, code: String): Single<Boolean> =
        PromoCodeGenerator.getPromoCodeService(context)
            .addPromoCodeToRegistration(PromoCodeRegistrationRequest(UserProfile.salesforceId(context), email, code)).map(::accepted)

    /**
     * False on a non-2xx status or when the body carries an error. A 2xx response with no body
     * counts as accepted, since the null-safe read of error gives null.
     */
    private fun accepted(response: Response<PromoCodeResponse>) = response.isSuccessful && response.body()?.error == null
}
