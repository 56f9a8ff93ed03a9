package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl

/**
 * Holds the bound screen; the screen itself pops back or asks the session helper to resend.
 */
class ConfirmReceiptEmailPresenterImpl :
    BasePresenterImpl<ConfirmReceiptEmailView>(), ConfirmReceiptEmailPresenter
