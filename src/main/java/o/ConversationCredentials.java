package o;

import io.reactivex.Single;

/**
 * A service the ConfigurationReader locator holds for the app.
 */
public interface ConversationCredentials {
    // Starts the challenge promoCode for the member sfId (app.ChallengeRepository).
    Single<Boolean> startChallenge(String sfId, String promoCode);
}
