package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** AccessTokenPresenter's view: goes on with the options it was given. */
interface TextModalView : BaseView {
    fun proceed(options: ErrorCallback)
}
