/*
 * Checks fuel card input, builds the key/value request for adding a card, and passes requests and
 * events on to shared singletons. cardExists combines the TPIN, card number and expiry checks;
 * buildRequest and addFuelCard send a card; refreshFuelCards reloads payment instruments through
 * the wallet service. saveLastCardNumber stores a payload on NetworkRequest. saveCardDetails and
 * clearSavedCards tell each registered launcher that adding failed or succeeded.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.FuelCard;
import com.bp.mobile.bpme.mbasslibrary.model.AddFuelCardRequest;
import com.bp.mobile.bpme.mbasslibrary.model.FuelCardDetail;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public final class AddFuelCardInteractorImpl implements AddFuelCardInteractor {
    @Override
    public final boolean cardExists(FuelCard cardDetails) {
        if (cardDetails == null) {
            return false;
        }
        // All three checks are computed before the list is searched, so the expiry check runs even
        // when the TPIN is already invalid; for example, TPIN "12345" returns false.
        List arrayList = new ArrayList();
        arrayList.add(Boolean.valueOf(isValidTpin(cardDetails.getTpin())));
        arrayList.add(Boolean.valueOf(isValidCardNumber(cardDetails.getCardNumber())));
        arrayList.add(Boolean.valueOf(CardUtilsKt.isNotExpired(cardDetails.getExpiryDate())));
        if (arrayList.contains(Boolean.FALSE)) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isValidTpin(String tpin) {
        if (tpin == null || tpin.length() == 0) {
            return false;
        }
        // Only the length is checked, so any six characters pass, letters included.
        return tpin.length() == 6;
    }

    @Override
    public final boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null || cardNumber.length() == 0) {
            return false;
        }
        // Card numbers have 18 characters and start with the "7006" prefix.
        if (cardNumber.length() != 18 || !CardUtilsKt.isValidLuhn(cardNumber) || !cardNumber.substring(0, 4).contentEquals("7006")) {
            // The length test comes first in the condition, so substring(0, 4) only runs on
            // 18-character strings and cannot go out of range.
            return false;
        }
        return true;
    }

    @Override
    public final boolean isValidExpiryDate(String expiryDate) {
        return CardUtilsKt.isNotExpired(expiryDate);
    }

    @Override
    public final Calendar parseExpiryDate(String expiryDate) {
        return CardUtilsKt.parseMonthYear(expiryDate);
    }

    @Override
    public final String formatCardNumber(String expiryDate) {
        // Groups the characters of the argument using CardFormatter.cardNumberGroups, whatever the
        // argument holds.
        return CardUtilsKt.groupDigits(expiryDate, CardFormatter.cardNumberGroups);
    }

    @Override
    public final AddFuelCardRequest buildRequest(FuelCard cardDetails, String paymentMethodNonce) {
        // Builds five entries in a fixed order: NICK_NAME, CARD_NUMBER, EXPIRY_DATE, TPIN and
        // PAYMENT_METHOD_NONCE. cardDetails and its nickname, card number and expiry date must not
        // be null.
        AddFuelCardRequest addFuelCardRequest = new AddFuelCardRequest();
        List arrayList = new ArrayList();
        FuelCardDetail fuelCardDetail = new FuelCardDetail();
        // For example, an empty nickname with a card number ending in 1234 stores "1234". The card
        // number needs at least four characters for the substring.
        fuelCardDetail.setKey("NICK_NAME");
        // Without a nickname, the last four digits of the card number are used.
        fuelCardDetail.setValue(cardDetails.getNickname().equals("") ? cardDetails.getCardNumber().substring(cardDetails.getCardNumber().length() - 4) : cardDetails.getNickname());
        arrayList.add(fuelCardDetail);
        FuelCardDetail fuelCardDetail2 = new FuelCardDetail();
        fuelCardDetail2.setKey("CARD_NUMBER");
        fuelCardDetail2.setValue(cardDetails.getCardNumber());
        arrayList.add(fuelCardDetail2);
        FuelCardDetail fuelCardDetail3 = new FuelCardDetail();
        fuelCardDetail3.setKey("EXPIRY_DATE");
        // Turns "MM/YY" into "MM-20YY", so "08/27" becomes "08-2027". A value without "/" is sent
        // unchanged.
        fuelCardDetail3.setValue(cardDetails.getExpiryDate().replace("/", "-20"));
        arrayList.add(fuelCardDetail3);
        FuelCardDetail fuelCardDetail4 = new FuelCardDetail();
        fuelCardDetail4.setKey("TPIN");
        fuelCardDetail4.setValue(cardDetails.getTpin());
        arrayList.add(fuelCardDetail4);
        FuelCardDetail fuelCardDetail5 = new FuelCardDetail();
        fuelCardDetail5.setKey("PAYMENT_METHOD_NONCE");
        fuelCardDetail5.setValue(paymentMethodNonce);
        arrayList.add(fuelCardDetail5);
        addFuelCardRequest.account = arrayList;
        return addFuelCardRequest;
    }

    @Override
    public final Single<Result> addFuelCard(AddFuelCardRequest addFuelCardRequest) {
        return PaymentRequests.INSTANCE.addFuelCard(addFuelCardRequest);
    }

    @Override
    public final Single<Result> refreshFuelCards(Context context) {
        // The card store is the wallet (ConfigurationReader.walletService): it fetches the payment list and keeps it.
        if (ConfigurationReader.instance == null) {
            // The shared reader is created on first use, and later calls reuse it.
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.walletService.loadPaymentInstruments(context);
    }

    @Override
    public final void saveLastCardNumber(String cardNumber) {
        PayloadResponse payloadResponse = new PayloadResponse();
        payloadResponse.setCardNumber(cardNumber);
        // The card type is fixed, so every saved payload is marked as a fuel card.
        payloadResponse.setCardType("Fuel_BPPlus");
        NetworkRequest.setPayload(payloadResponse);
    }

    @Override
    public final void saveCardDetails(Context context, String userId, String timestamp, String errorCode) {
        // Passes the user id, timestamp and error code to each launcher's addFuelCardFailed. With
        // no launchers registered, nothing happens.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        Iterator<EnjoymentDialogInteractionLauncher> it = EnjoymentDialogInteraction.instance.launchers.iterator();
        while (it.hasNext()) {
            it.next().addFuelCardFailed(context, userId, timestamp, errorCode);
        }
    }

    @Override
    public final void clearSavedCards(Context context) {
        // Tells each registered launcher that a card was added, through addFuelCardSuccess.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        Iterator<EnjoymentDialogInteractionLauncher> it = EnjoymentDialogInteraction.instance.launchers.iterator();
        while (it.hasNext()) {
            it.next().addFuelCardSuccess(context);
        }
    }
}
