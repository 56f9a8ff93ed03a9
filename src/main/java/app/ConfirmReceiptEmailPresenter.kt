package app

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * Presenter of the confirm-receipt-email screen; the screen binds itself through initView.
 */
interface ConfirmReceiptEmailPresenter : BasePresenter
