package app

import android.content.Context
import o.CheckDetailsPresenterImpl
import o.AmountDefaults
import o.AppSchedulers
import o.PointsBalanceHelper
import o.PointsCache

/**
 * The check-details presenter with the points burn row (PointsBurnFragment). Guess: nothing pins it beyond its calls;
 * the row shows the balance while the chosen site takes points (AmountDefaults.optionEnabled) and
 * there are points to spend, and is hidden otherwise.
 */
class PointsBurnPresenterImpl(
    private val context: Context,
    private val burnView: PointsBurnView,
    private val source: Message.Attachment,
    private val schedulers: AppSchedulers
) : CheckDetailsPresenterImpl(), PointsBurnPresenter {
    private var balance = 0.0

    override fun loadData() {
        balance = source.balance()
    }

    override fun render() {
        if (AmountDefaults.optionEnabled && balance > 0) burnView.showRow("${balance.toLong()} ${PointsBalanceHelper.pointsLabel}")
        else burnView.hideRow()
    }
}

/** Guess: holds the points burn screen's data source. */
class Message {
    /** Guess: the cached points balance (PointsCache). */
    class Attachment(context: Context) {
        fun balance(): Double = PointsCache.instance().balance
    }
}
