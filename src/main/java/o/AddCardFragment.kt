package o

/**
 * The add-card screen as AddCardBaseFragment.newInstance(isFromMprScreen) opens it, with its presenter.
 */
class AddCardFragment : AddCardBaseFragment<AddCardPresenter>() {
    override fun getPresenter(): AddCardPresenter =
        CardPresenter<AddCardContract.FormView>(requireContext(), CardFormValidator(requireContext()), SchedulerProvider)
            .apply { initView(this@AddCardFragment) }
}
