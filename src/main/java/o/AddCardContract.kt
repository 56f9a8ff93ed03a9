package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The add-card form's contract: what its presenter (CardPresenter, through CardView) asks of the
 * form (AddCardBaseFragment), written from the members the form overrides.
 */
interface AddCardContract {

    interface FormView : BaseView, AlertCapableView, CardView {
        fun onCardResult(result: CardResult)

        fun onCardResultUpdated(result: CardResult)
    }
}
