package app

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import o.AmountDefaults
import o.AppSchedulers
import o.PointsBalanceHelper
import o.PointsCache

/**
 * The points burn row's presenter (PointsBurnFragment). Guess: nothing pins it beyond its calls;
 * the row shows the balance while the chosen site takes points (AmountDefaults.optionEnabled) and
 * there are points to spend, and is hidden otherwise.
 */
class PointsBurnPresenterImpl(
    private val context: Context,
    private val view: PointsBurnView,
    private val source: Message.Attachment,
    private val schedulers: AppSchedulers
) : PointsBurnPresenter {
    private var balance = 0.0

    override fun initView(view: BaseView) {}
    override fun destroy() {}
    override fun registerAppScreenViewedEvent(context: Context) {}

    override fun loadData() {
        balance = source.balance()
    }

    override fun render() {
        if (AmountDefaults.optionEnabled && balance > 0) view.showRow("${balance.toLong()} ${PointsBalanceHelper.pointsLabel}")
        else view.hideRow()
    }
}

/** Guess: holds the points burn screen's data source. */
class Message {
    /** Guess: the cached points balance (PointsCache). */
    class Attachment(context: Context) {
        fun balance(): Double = PointsCache.instance().balance
    }
}
