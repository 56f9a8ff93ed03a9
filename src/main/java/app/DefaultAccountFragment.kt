package app

/**
 * The account screen as AccountFragment.newInstance builds it, with its presenter.
 */
class DefaultAccountFragment : AccountFragment<AccountPresenter>() {
    override fun getPresenter(): AccountPresenter = DefaultAccountPresenter(requireContext())
}
