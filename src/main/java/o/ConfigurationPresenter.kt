/*
 * Presenter contract for the tracking screen: load the stored flag into the view and request a
 * change to it.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface ConfigurationPresenter : BasePresenter {

    fun loadData()
    fun setTracking(isEnabled: Boolean)
}
