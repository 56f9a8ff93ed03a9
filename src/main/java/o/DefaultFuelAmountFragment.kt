package o

/**
 * The amount screen as FuelAmountFragment.newInstance() opens it, with its presenter.
 */
class DefaultFuelAmountFragment : FuelAmountFragment<FuelAmountPresenter>() {
    override fun getPresenter(): FuelAmountPresenter =
        FuelAmountPresenterImpl().apply { initView(this@DefaultFuelAmountFragment) }
}
