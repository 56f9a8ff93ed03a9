/*
 * Confirming the terms syncs the built terms-and-privacy consents on the io scheduler and clears
 * the loading state on the ui scheduler, also showing an error if the sync fails.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider

/** Sign-up terms presenter: confirming sends the accepted terms and privacy policy (as TermsPresenterImpl). */
class TermsConditionsPresenter(
    private val context: Context,
    private val repository: TextModalInteraction,
    private val schedulers: BaseSchedulerProvider
) : SimpleTermsPresenter() {
    override fun confirmTerms() {
        view?.showLoading(true)
        // buildTermsAndPrivacy is called at once, not inside Completable.defer as in
        // TermsPresenterImpl, so an exception while building reaches the caller of confirmTerms,
        // not the error callback.
        subscription.add(repository.buildTermsAndPrivacy(context).syncConsents(context)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ view?.showLoading(false) }, {
                view?.showLoading(false)
                view?.showError()
            }))
    }
}
