/*
 * Declares the operations a card-editing screen uses. They look up a card and its payload by
 * index, validate nickname and card-number input, parse an expiry string and title the screen.
 * They also build an update request and send it to a payment account.
 */
package app;

import com.bp.mobile.bpme.commonlibrary.api.model.EditableCard;
import o.PayloadResponse;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest;

import io.reactivex.Single;

import java.util.Calendar;

/**
 * Card editing operations. updateCard emits exactly one Result or one error, as an RxJava
 * Single does.
 */
public interface CardService {
    String getScreenTitle(boolean isFuelCard);

    /**
     * The request built here is the second argument to updateCard, and the URI from
     * getPaymentAccountUri on the same response can serve as its first.
     */
    UpdatePaymentCardRequest buildUpdateRequest(String nickname, PayloadResponse response);

    Single<Result> updateCard(String paymentAccountUri, UpdatePaymentCardRequest request);

    Calendar parseExpiry(String expiryDate);

    String getPaymentAccountUri(PayloadResponse response);

    PayloadResponse getCardResponse(int index);

    boolean isValidNickname(String nickname);

    boolean isValidCardNumber(String cardNumber, String last4);

    EditableCard getCard(int index);
}
