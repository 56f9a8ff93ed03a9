package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import java.util.Calendar

/**
 * The add-card form's contract: what its presenter (AddCardPresenter) asks of the form
 * (AddCardBaseFragment), written from the members the form overrides.
 */
interface AddCardContract {

    interface FormView : BaseView, AlertCapableView {
        fun setAddCardButtonEnabled(enable: Boolean)

        fun setCardNumber(cardPrefix: String?)

        fun showExpiryDateError()

        fun showCvvError(isNumeric: Boolean)

        fun hideCvvError()

        fun showPostalCodeError()

        fun hidePostalCodeError()

        fun showNicknameError(isError: Boolean)

        fun setExpiryDate(shortExpiry: Calendar?)

        fun setCvvHint(cvvHint: String)

        fun showCardExistsError()

        fun hideCardNumberError()

        fun showPaymentDownMessage(isVisible: Boolean, title: String?)

        fun setCardTypeIcon(res: Int?)

        fun onCardResult(result: CardResult)

        fun showCardFields(
            first: String?,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?,
            sixth: String?,
            seventh: String?,
            eighth: String?,
        )

        fun onCardResultUpdated(result: CardResult)
    }
}
