package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.PromoCodeGenerator
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeRegistration.PromoCodeRegistrationRequest
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeResponse.PromoCodeResponse
import com.bp.mobile.bpme.registrationlibrary.retrofit.promoCode.model.promoCodeValidate.PromoCodeValidateRequest
import io.reactivex.Single
import retrofit2.Response

/** The promo-code entry screen as its presenter drives it. */
interface PromoCodeEntryView : BaseView {
    fun showCodeAdded()

    /** message: the promo engine's reason, or null when it gives none. */
    fun showCodeRejected(message: String?)

    fun showGenericError()
}

/**
 * Sends the code the user enters to the promo engine (PromoCodeService): checked with
 * promoCode/validate, then added to the user's registration with promoCode/registration.
 */
class PromoCodeEntryPresenter(
    private val context: Context,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenterImpl<PromoCodeEntryView>(), PresenterBinding {

    fun submitCode(userId: String, email: String, code: String) {
        view?.showProgress()
        val service = PromoCodeGenerator.getPromoCodeService(context)
        subscription.add(
            // Guess: the code is validated before it is added; a rejected code is not added.
            service.validatePromoCode(PromoCodeValidateRequest(code))
                .flatMap { validated: Response<PromoCodeResponse> ->
                    if (isAccepted(validated)) {
                        service.addPromoCodeToRegistration(PromoCodeRegistrationRequest(userId, email, code))
                    } else {
                        Single.just(validated)
                    }
                }
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view?.hideProgress()
                    if (isAccepted(response)) {
                        view?.showCodeAdded()
                    } else {
                        view?.showCodeRejected(response.body()?.error?.message)
                    }
                }, {
                    view?.hideProgress()
                    view?.showGenericError()
                })
        )
    }

    /** An answer without an error and with a success status accepts the code. */
    private fun isAccepted(response: Response<PromoCodeResponse>): Boolean =
        response.isSuccessful && response.body()?.error == null
}
