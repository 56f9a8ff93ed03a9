package app

/**
 * The station confirmation screen of pay for fuel (StationConfirmationBaseFragment.newInstance).
 */
class StationConfirmationFragment : StationConfirmationBaseFragment<StationConfirmationPresenter>() {
    override fun getPresenter(): StationConfirmationPresenter = StationConfirmationPresenterImpl()
}
