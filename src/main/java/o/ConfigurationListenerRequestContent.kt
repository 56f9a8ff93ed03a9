package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The activity tracking settings screen as its presenter drives it: the switch state, and the
 * error shown when a change is refused.
 */
interface ConfigurationListenerRequestContent : BaseView {
    fun setActivityTracking(isEnabled: Boolean)

    fun showError()
}
