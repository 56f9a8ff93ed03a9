package app

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/** Checks the sign-up form's referral code with the promo engine and adds it to the registration. */
class ReferralCodePresenterImpl(
    context: Context,
    private val repository: ReferralCodeRepositoryImpl,
    private val schedulers: BaseSchedulerProvider
) : BasePresenterImpl<ReferralCodeView>(), ReferralCodePresenter {

    // Guess: the code is optional, so an empty field is valid; an unreachable promo engine rejects it.
    override fun validateReferralCode(code: String) {
        if (code.isEmpty()) return view?.onReferralCodeValidated(true) ?: Unit
        subscription.add(repository.validate(code).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
            .subscribe({ view?.onReferralCodeValidated(it) }, { view?.onReferralCodeValidated(false) }))
    }

    // Guess: nothing in the tree says where the form's names and opt-in go; only a typed code is sent.
    override fun submit(firstName: String, lastName: String, emailOptIn: Boolean, email: String, referralCode: String) {
        if (referralCode.isEmpty()) return
        view?.showProgress()
        subscription.add(repository.addToRegistration(email, referralCode).subscribeOn(schedulers.io()).observeOn(schedulers.ui())
            .subscribe({ view?.hideProgress(); view?.onReferralCodeValidated(it) }, { view?.hideProgress(); view?.onReferralCodeValidated(false) }))
    }
}
