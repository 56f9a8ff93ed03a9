package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The points burn row as its presenter drives it: shown with a subtitle, or hidden (as
 * PointsBurnFragment implements it).
 */
interface PointsBurnView : BaseView {

    fun showRow(subTitle: String)

    fun hideRow()
}
