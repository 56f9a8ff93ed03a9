package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** View of the debug feature-flag list: shows the flags Core loads. */
interface ContextDataUtil : BaseView {
    fun setItems(items: ArrayList<DebugLdFlag>)
}
