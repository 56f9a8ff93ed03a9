package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The presenter side of [SocketPresenter]; like [RewardsContract], it adds nothing to [BasePresenter].
 */
interface SocketPresenterContract : BasePresenter
