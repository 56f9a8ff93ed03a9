package o

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView
import java.util.Calendar

/**
 * The edit card screen (BaseEditCardFragment) as its presenter (BaseTapAndPayPresenter) drives it.
 */
interface FuelCardDetailView : BaseView {
    fun showExpiryDate(calendar: Calendar)
    fun showCardNumber(number: String)
    fun showNickname(nickname: String)
    /** Sets the screen's title in the host toolbar (BaseEditCardFragment.showError). */
    fun showError(e: String)
    fun navigateToFuelCard(card: FuelCard)
    fun onPrimaryCardSet(response: PayloadResponse)
    fun setReadOnly()
    fun setupEditing()
    fun setSaveEnabled(enabled: Boolean)
    fun setContinueEnabled(enabled: Boolean)
    fun onNicknameUpdated(response: PayloadResponse, nickname: String)
    fun onCardSaved(response: PayloadResponse)
    fun showTpinErrorDialog()
    fun onCardDeleted()
    fun onFlowFinished()
    fun setNicknameError(isError: Boolean)
}
