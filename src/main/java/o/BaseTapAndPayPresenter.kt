package o

import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload

/**
 * Presenter of the edit card screen (BaseEditCardFragment): shows the card at an index of the
 * wallet's list and saves its nickname, both through the card service (EditCardRepository). Removal
 * and set-as-default go back to the payment methods screen through the view's listener. Each
 * request runs on io and reports on ui.
 */
open class BaseTapAndPayPresenter(
    private val repository: app.CardService,
    view: FuelCardDetailView,
    private val schedulers: BaseSchedulerProvider
) : BasePresenterImpl<FuelCardDetailView>() {

    private var listener: PayloadListener? = null

    init {
        setView(view)
    }

    /** The screen's title: the card service names it per card kind. */
    fun initFuelCardMode(isFuelCard: Boolean) {
        getView()?.showError(repository.getScreenTitle(isFuelCard))
    }

    /** A payment card's edit form: only the nickname can change. */
    fun initEditMode(isFuelCard: Boolean) {
        if (!isFuelCard) {
            getView()?.setupEditing()
        }
    }

    /** The card at index: its number, nickname and expiry are shown; null when the wallet has none. */
    fun loadCard(index: Int): EditableCard? {
        val card = repository.getCard(index) ?: return null
        getView()?.showCardNumber(card.cardNumber)
        getView()?.showNickname(card.nickname)
        repository.parseExpiry(card.expiryDate)?.let { getView()?.showExpiryDate(it) }
        return card
    }

    fun validateNickname(nickname: String?) {
        val valid = repository.isValidNickname(nickname)
        getView()?.setNicknameError(!valid)
        getView()?.setSaveEnabled(valid)
        getView()?.setContinueEnabled(valid)
    }

    // The expiry is shown read-only on this screen (setupEditing); nothing in the tree says what
    // these checks would do with the text, so they change nothing.
    fun validateExpiry(expiry: String, index: Int) {}

    fun validateExpiryText(expiry: String) {}

    /** The fuel card's TPIN and expiry are entered on the fuel card screen. */
    fun saveFuelCard(card: FuelCard) {
        getView()?.navigateToFuelCard(card)
    }

    fun openExpiryPicker(card: FuelCard) {
        getView()?.navigateToFuelCard(card)
    }

    /** The payment methods screen asks to confirm the removal (its dialog pops this screen). */
    fun deleteCard(index: Int) {
        repository.getCardResponse(index)?.let { getView()?.onPrimaryCardSet(it) }
    }

    /** Back on the payment methods screen, the card becomes the default. */
    fun setAsPrimary(index: Int) {
        repository.getCardResponse(index)?.let { getView()?.onCardSaved(it) }
    }

    fun saveNickname(nickname: String, index: Int) {
        update(nickname, index)
    }

    /** As saveNickname; the payment methods screen is told of the change (handleResponse). */
    fun updateNickname(nickname: String, index: Int, listener: PayloadListener) {
        this.listener = listener
        update(nickname, index)
    }

    /** The card with its new nickname: the payment methods screen loads its list again. */
    fun handleResponse(response: PayloadResponse) {
        listener?.onChanged()
    }

    private fun update(nickname: String, index: Int) {
        val card = repository.getCardResponse(index) ?: return
        getView()?.showProgress()
        subscription.add(repository.updateCard(repository.getPaymentAccountUri(card), repository.buildUpdateRequest(nickname, card))
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.ui())
            .subscribe({ result ->
                getView()?.hideProgress()
                if (result is Payload.PaymentCardUpdated && result.response.isSuccessCodeValid()) {
                    getView()?.onNicknameUpdated(card, nickname)
                }
            }, {
                getView()?.hideProgress()
            }))
    }
}
