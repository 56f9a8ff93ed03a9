package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The share points gating screen, shown until the user's email is verified.
 */
interface SharePointsGatingView : BaseView {

    fun setEmail(address: String)

    fun onEmailVerified()
}
