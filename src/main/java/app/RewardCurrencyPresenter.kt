package app

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * The reward currency screen's presenter. Guess: nothing pins more than the base lifecycle (bind the
 * view, release it on destroy, report the screen).
 */
class RewardCurrencyPresenter(private val context: Context) : BasePresenterImpl<RewardCurrencyView>()
