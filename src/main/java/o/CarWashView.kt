package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The screen of the user's purchased car washes, as the car wash presenter (AsyncHttpStack$Response)
 * drives it: the car washes still valid, or the empty state.
 */
interface CarWashView : BaseView {
    fun showCarWashes(carWashes: List<MessageCenterService>)

    fun showNoCarWashes()
}
