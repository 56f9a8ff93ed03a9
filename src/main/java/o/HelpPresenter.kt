package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/** Presenter of the help screen (ConfigurationFragment). */
interface HelpPresenter : BasePresenter {
    fun start()
    fun setVersion(version: String)
}
