package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The sign-up terms screen (TermsConditionsFragment) as its presenter calls it. */
interface TermsConditionsView : BaseView {
    fun launchPayPal(token: String)

    fun showError()

    fun showLoading(isLoading: Boolean)
}
