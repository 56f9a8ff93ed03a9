package o

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter

/**
 * The presenter of the redesigned receipt (BaseTransactionDetailsFragment): it loads the receipt
 * the screen was opened with (the stored transaction or its reference id) and hears when the
 * screen is shown.
 */
interface DetailsPresenter : BasePresenter {
    fun loadData(data: Any): VariantRangeException?

    fun onViewShown()
}
