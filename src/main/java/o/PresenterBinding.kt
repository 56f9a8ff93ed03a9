/*
 * Presenter type extending BasePresenter, used as PromoCodeFragment's type bound.
 */
package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

interface PresenterBinding : BasePresenter
