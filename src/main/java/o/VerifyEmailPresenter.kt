package o

import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter of the "verify your account" dialog: resending shows the button loading, then either
 * continues (the email is on its way) or shows the error dialog.
 */
class VerifyEmailPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val view: VerifyEmailView,
    private val router: VerifyEmailRouter,
) : VerifyEmailPresenterContract {

    private val subscriptions = CompositeDisposable()

    override fun resendEmail(context: Context) {
        view.showResendLoading(true)
        subscriptions.add(
            router.resendVerificationEmail(context)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view.showResendLoading(false)
                    view.onContinue()
                }, {
                    view.showResendLoading(false)
                    view.showErrorDialog()
                })
        )
    }

    override fun onViewDismissed() {
        subscriptions.clear()
    }
}
