package o

import androidx.core.os.bundleOf

/**
 * The add-card screen as AddCardBaseFragment.newInstance(isFromMprScreen) opens it, with its presenter.
 */
class AddCardFragment : AddCardBaseFragment<AddCardPresenter>() {
    override fun getPresenter(): AddCardPresenter =
        CardPresenter<AddCardContract.FormView>(requireContext(), CardFormValidator(requireContext()), SchedulerProvider)
            .apply { initView(this@AddCardFragment) }

    /** As app.AddCardContactDetailsFragment: an added card asks the payment methods screen for the receipts email check. */
    override fun onCardAdded() {
        super.onCardAdded()
        activity?.supportFragmentManager?.setFragmentResult("RECEIPTS_EMAIL_REQUEST_KEY", bundleOf("IS_EMAIL_VERIFICATION_REQUIRED_BUNDLE_KEY" to true))
    }
}
