package o;

import android.content.Context;
import app.RatingDialogFlags;
import com.bp.mobile.bpme.commonlibrary.api.model.LoyaltyCardProvisionedResponse;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The loyalty services (app.LoyaltyRepository) the ConfigurationReader locator holds for the app.
 */
public interface ConversationCredentials {
    // Starts the challenge promoCode for the member sfId (app.ChallengeRepository).
    Single<Boolean> startChallenge(String sfId, String promoCode);
    Single<Boolean> hasLinkedCard(Context context, String cardId);
    void resetSerializer();
    Single<Boolean> checkAccess(String driversLicense, String country);
    void storeCard(Context context, String cardNumber);
    void removeCard(Context context, String cardNumber);
    // The total value of the offers for the member's loyalty card (loyaltyId) and Salesforce id (sfId): the
    // request body takes them in that order (app.LoyaltyRepository names them cardNumber, cardNetwork).
    Single<Double> fetchOfferPoints(String loyaltyId, String sfId);
    void resetBooleanEncoder();
    Single<LoyaltyCardProvisionedResponse> provisionLoyaltyCard(Context context, String isoCountryCode);
    RatingDialogFlags readRatingDialog();
    Observable<Boolean> hasPriceMatchSubscription();
    void resetByteEncoder();
}
