package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The car wash presenter (AsyncHttpStack$Response): loads the user's purchased car washes.
 */
interface Authenticator : BasePresenter {
    fun loadCarWashes()
}
