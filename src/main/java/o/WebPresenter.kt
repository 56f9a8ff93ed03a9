/*
 * Base presenter plus a back-click callback, called from BackClickListener.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface WebPresenter : BasePresenter {
    fun onBackClicked()
}
