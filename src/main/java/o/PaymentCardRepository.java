/*
 * Contract for payment-card updates: fetching a stored card by index and its account URI, building
 * an update request and sending it as an RxJava Single, splitting a string into a pair, and
 * checking phone, postcode and email input.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest;

import io.reactivex.Single;

import kotlin.Pair;

public interface PaymentCardRepository
{
    boolean isPhoneNumber(final String p0);
    
    String getPaymentAccountUri(final PayloadResponse p0);
    
    Single<Result> updatePaymentCard(final String p0, final UpdatePaymentCardRequest p1);
    
    boolean isValidPostcode(final String p0);
    
    boolean isValidPhoneLength(final String p0, final int p1);
    
    UpdatePaymentCardRequest buildUpdateRequest();
    
    Pair<String, String> parseExpiry(final Context p0, final String p1);
    
    PayloadResponse getPaymentResponse(final int p0);
    
    boolean isValidEmail(final String p0);
}
