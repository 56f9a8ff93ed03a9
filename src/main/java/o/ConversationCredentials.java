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
    Single<Double> fetchOfferPoints(String cardNumber, String cardNetwork);
    void resetBooleanEncoder();
    Single<LoyaltyCardProvisionedResponse> provisionLoyaltyCard(Context context, String isoCountryCode);
    RatingDialogFlags readRatingDialog();
    Observable<Boolean> hasPriceMatchSubscription();
    void resetByteEncoder();
}
