package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The help screen as its presenter drives it. */
interface HelpView : BaseView {
    fun setMessageUsVisible(visible: Boolean)
    fun openFeedback()
    fun setTitle(title: String)
}
