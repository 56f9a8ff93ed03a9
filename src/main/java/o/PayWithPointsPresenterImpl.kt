package o

import android.content.Context

/**
 * The amount screen's presenter (o.PayWithPointsFragment), with its pay-with-points row. Guess: nothing in the tree pins it
 * beyond its calls; the row shows the points balance while the chosen site takes points as a
 * tender (AmountDefaults.optionEnabled) and is hidden otherwise.
 */
class PayWithPointsPresenterImpl(
    private val context: Context,
    private val pointsView: PayWithPointsView,
    private val repository: PayWithPointsRepository,
    private val resources: PayWithPointsResourcesImpl
) : FuelAmountPresenterImpl(), PayWithPointsPresenter {
    init {
        initView(pointsView)
    }

    override fun refreshPayWithPoints() {
        if (AmountDefaults.optionEnabled) pointsView.setPayWithPointsSubtitle(resources.pointsText(repository.balance()))
        else pointsView.hidePayWithPoints()
    }

    // Guess: the settings the row reads are set by the site look-up (LoyaltyTenderChecker); nothing more to load.
    override fun loadPaymentSettings() {}
}

/** Guess: the cached points balance (PointsCache). */
class PayWithPointsRepository(context: Context) {
    fun balance(): Double = PointsCache.instance().balance
}

/** Guess: a balance as the row's text, with the points label. */
class PayWithPointsResourcesImpl(context: Context) {
    fun pointsText(points: Double): String = "${points.toLong()} ${PointsBalanceHelper.pointsLabel}"
}
