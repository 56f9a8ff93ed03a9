package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * What the points burn screen asks of its presenter when it is set up: load, then render (as
 * PointsBurnFragment calls it).
 */
interface PointsBurnPresenter : BasePresenter {

    fun loadData()

    fun render()
}
