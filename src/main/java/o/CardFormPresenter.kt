package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/** The card form's presenter as its screen calls it. */
interface CardFormPresenter : BasePresenter {
    fun saveCard(response: CardDetails, error: String?)
}
