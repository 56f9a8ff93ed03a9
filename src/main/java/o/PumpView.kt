package o

import androidx.fragment.app.Fragment
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The pump selection screen (DevicePayload) as its presenter drives it.
 */
interface PumpView : BaseView {
    fun navigateTo(fragment: Fragment, buildType: TransitionType)

    fun setConfirmEnabled(enabled: Boolean)

    fun showPumpNumbers()
}
