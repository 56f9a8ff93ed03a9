package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The view a [SocketPresenter] drives; it adds nothing to [BaseView].
 */
interface SocketView : BaseView
