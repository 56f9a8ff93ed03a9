/*
 * Abstract edit-card presenter that links an EditCardView to a CardDateParser held as intent. It
 * looks cards up by record index, pushes their fields into the view, and resets pin or expiry on a
 * FuelCard before handing it back. updatePaymentCard locks the form and builds an update request.
 * It runs that request on the provider's io scheduler, delivers the result on ui, and keeps the
 * disposable in the base presenter's subscription. Nickname storage and fragment navigation go
 * through ConfigurationReader.instance, which is created whenever it is found null.
 */
package o

import android.content.Context
import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard
import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider
import com.bp.mobile.bpme.mbasslibrary.model.Payload
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError
import com.bp.mobile.bpme.mbasslibrary.model.Result

abstract class ParseErrorTask(private val context: Context,
                                    private val editCardView: EditCardView,
                                    private val intent: CardDateParser,
                                    private val provider: BaseSchedulerProvider) : BasePresenterImpl<EditCardView>(), EditCardContract {

    private val tag = "BaseEditCardPresenterImpl"

    override fun updateValidationMessage(valid: Boolean) =
            editCardView.setValidationMessage(intent.validationMessage(valid))

    /**
     * Returns null both for index -1 and for an index the parser has no card for; the view fields
     * are filled only when a card is found.
     */
    override fun loadFuelCard(recUid: Int): EditableCard? {
        var fuelCard: EditableCard? = null
        // -1 marks a missing card index
        if (recUid != -1) {
            fuelCard = intent.getCard(recUid)
            if (fuelCard != null) {
                editCardView.showExpiryDate(intent.parseExpiry(fuelCard.expiryDate))
                editCardView.showCardNumber(fuelCard.cardNumber)
                editCardView.showNickname(fuelCard.nickname)
            }
        }
        return fuelCard
    }

    /**
     * The passed card is changed in place and the same object goes to updateFuelCard;
     * clearPinAndExpiry below also resets expiryDate.
     */
    override fun clearPin(fuelCard: FuelCard) {
        fuelCard.tpin = ""
        editCardView.updateFuelCard(fuelCard)
    }

    override fun clearPinAndExpiry(fuelCard: FuelCard) {
        fuelCard.tpin = ""
        fuelCard.expiryDate = ""
        editCardView.updateFuelCard(fuelCard)
    }

    /**
     * Common failure path for HTTP errors and for errors raised in the stream: progress is hidden,
     * the request error shown, and onRequestFinished called.
     */
    private fun onUpdateFailed(paymentCard: PayloadResponse) {
        editCardView.hideProgress()
        editCardView.showRequestError()
        editCardView.onRequestFinished()
    }

    /**
     * With -1 nothing is shown, but any other index with no card throws NullPointerException
     * through the !!.
     */
    override fun loadPaymentCard(recUid: Int) {
        if (recUid != -1) {
            editCardView.showCard(intent.getCardResponse(recUid)!!)
        }
    }

    override fun updateLogonState(logonStatus: Boolean) {
        if (logonStatus) {
            editCardView.showLoggedInViews()
        } else {
            editCardView.showLoggedOutViews()
        }
    }

    /**
     * The form is disabled before the card lookup; if recUid has no card, paymentCard!! throws
     * NullPointerException before any request is made.
     */
    override fun updatePaymentCard(pan: String, recUid: Int) {
        editCardView.showProgress()
        editCardView.hideKeyboard()
        editCardView.disableForm()
        val paymentCard = intent.getCardResponse(recUid)
        val updateCardRequest = intent.buildUpdateRequest(pan, paymentCard!!)
        val paymentCardProxy = intent.getPaymentAccountUri(paymentCard)
        // The update runs on provider.io() and is observed on provider.ui(), so every view call in
        // both lambdas happens on the ui scheduler.
        subscription.add(intent.updateCard(paymentCardProxy, updateCardRequest)
                .subscribeOn(provider.io())
                .observeOn(provider.ui())
                .subscribe({ result: Result ->
                    when (result) {
                        is Payload.PaymentCardUpdated -> {
                            val response = result.response
                            editCardView.hideProgress()
                            // An invalid success code still hides progress and finishes the
                            // request, but shows the request error instead of onNicknameUpdated.
                            if (response.isSuccessCodeValid()) {
                                editCardView.onNicknameUpdated(paymentCard, pan)
                            } else {
                                editCardView.showRequestError()
                            }
                            editCardView.onRequestFinished()
                        }
                        is ResponseError.HttpError -> {
                            // Result types other than PaymentCardUpdated and HttpError fall to the
                            // empty else branch and leave the view unchanged.
                            onUpdateFailed(paymentCard)
                        }
                        else -> {}
                    }
                },
                        { t ->
                            t.message
                            onUpdateFailed(paymentCard)
                        }
                ))
    }

    /**
     * Submit is enabled exactly when the parser does not flag the pin as invalid; a null pin is
     * passed to isInvalidInput as is.
     */
    override fun onPinChanged(pin: String?) {
        val disable = intent.isInvalidInput(pin)
        editCardView.enableSubmit(!disable)
    }

    /**
     * The stored card is rewritten only when its creditCardUri equals the response's; with a null
     * response it matches only a stored card whose creditCardUri is null, and its nickname then
     * becomes null.
     */
    override fun updateStoredNickname(response: PayloadResponse?) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val conf = ConfigurationReader.instance.cardStore.getStoredCard(context)
        if (conf.creditCardUri == response?.creditCardUri) {
            conf.nickname = response?.nickname
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            ConfigurationReader.instance.cardStore.storeCard(context, conf)
        }
    }

    /**
     * A missing card does not throw here: createCard receives a null nickname.
     */
    override fun onBarcodeEntered(barcode: String, recUid: Int) {
        val card = intent.getCardResponse(recUid)
        editCardView.showCard(intent.createCard(barcode, card?.nickname))
    }

    override fun onSiteChanged(site: String) {
        editCardView.showInputError(intent.isInvalidInput(site))
    }

    /**
     * Unlike onBarcodeEntered, an index with no card throws NullPointerException through card!!.
     */
    override fun openCardDetails(recUid: Int) {
        val card = intent.getCardResponse(recUid)
        editCardView.showCardDetails(card!!)
    }

    /**
     * The listener is attached before the fragment is handed to the navigator, which opens it with
     * the SLIDE_RIGHT transition.
     */
    override fun openCardFragment(url: String, method: Int, listener: CardFragmentListener) {
        val fragment = CardFragment.newInstance(url, method)
        fragment.listener = listener

        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        ConfigurationReader.instance.navigator.openFragment(fragment, true, false, TransitionAnimation.SLIDE_RIGHT)
    }
}
