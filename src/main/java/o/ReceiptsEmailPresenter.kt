package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/** The receipts email screen's presenter (ReceiptsEmailFragment.basePresenter): submit sends the form. */
interface ReceiptsEmailPresenter : BasePresenter {
    fun submit()
}
