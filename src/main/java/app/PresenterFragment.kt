package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * A screen whose presenter is any BasePresenter (RewardCurrencyFragment). Guess: nothing else pins
 * its shape, so it is the base fragment with that presenter type.
 */
abstract class PresenterFragment : BaseFragment<BasePresenter>()
