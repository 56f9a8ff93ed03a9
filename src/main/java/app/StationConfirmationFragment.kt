package app

/**
 * The station confirmation screen of pay for fuel (StationConfirmationBaseFragment.newInstance).
 */
class StationConfirmationFragment : StationConfirmationBaseFragment<StationConfirmationPresenter>() {
    // The base never binds the presenter to the screen, so it is bound as it is made.
    override fun getPresenter(): StationConfirmationPresenter =
        StationConfirmationPresenterImpl().apply { initView(this@StationConfirmationFragment) }
}
