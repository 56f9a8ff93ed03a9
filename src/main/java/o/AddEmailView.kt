package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/** The add-email screen (AddEmailFragment) as its presenter, TextModalInteractionTypeConverter, sees it. */
interface AddEmailView : BaseView {
    /** isRegistered: the address belongs to another account. */
    fun showError(isRegistered: Boolean)

    fun setConfirmButtonEnabled(enabled: Boolean)

    fun showLoading(enabled: Boolean)

    /** The email was added outside the receipt-email (provisioning) flow. */
    fun onEmailAdded()

    /** The receipt email was changed in the provisioning flow. */
    fun onReceiptsEmailChanged()

    fun onSubmitFinished(result: Boolean)
}
