/*
 * Declares the callbacks a presenter uses to drive the screen: progress, retry, alerts, messages,
 * errors, navigation and success.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

interface LoginView : BaseView {
    fun showRetry()
    fun showAlert(title: String, message: String)
    fun showMessage(title: String?, message: String)
    fun navigateNext()
    fun onSuccess()

    override fun showProgressWithBackground()
    fun showNoInternet()
    fun showError()
    fun hideLoading()
}
