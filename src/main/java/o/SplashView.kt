package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * What the splash presenter asks of the splash screen (SplashBaseFragment): play the swoosh (and
 * then open the next screen), open the landing page, go on to a destination, or show an error.
 */
interface SplashView : BaseView {
    fun showSwooshAndNavigate()

    fun showSwoosh()

    fun openLandingPage()

    fun proceed(s: String, s1: String)

    fun showErrorDialog(s: String, s1: String)

    fun showGenericError()
}
