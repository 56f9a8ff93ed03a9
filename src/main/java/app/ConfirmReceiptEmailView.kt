package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView

/**
 * The confirm-receipt-email screen, as its presenter sees it.
 */
interface ConfirmReceiptEmailView : BaseView
