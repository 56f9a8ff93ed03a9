package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Presenter of the debug feature-flag list (Core): loads the flags into the view and hands a
 * toggled flag back to the flag source.
 */
interface ContextData : BasePresenter {
    fun loadData()
    fun setDebugFlag(flag: DebugLdFlag, value: Int)
}
