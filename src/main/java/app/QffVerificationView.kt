package app

import com.bp.mobile.bpme.commonlibrary.ui.javascript.JavascriptView

/**
 * The partner (Qantas Frequent Flyer) verification web screen as QffVerificationPresenter drives it:
 * page events come through JavascriptView, and the screen closes once the redirect is handled.
 */
interface QffVerificationView : JavascriptView {
    fun finishVerification()
}
