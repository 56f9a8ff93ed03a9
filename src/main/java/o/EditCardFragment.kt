package o

/**
 * The edit card screen (BaseEditCardFragment.newInstance): its presenter, with the wallet's cards
 * through EditCardRepository.
 */
class EditCardFragment : BaseEditCardFragment<BaseTapAndPayPresenter>() {

    override fun getPresenter(): BaseTapAndPayPresenter =
        BaseTapAndPayPresenter(EditCardRepository(requireContext()), this, SchedulerProvider.getInstance())
}
