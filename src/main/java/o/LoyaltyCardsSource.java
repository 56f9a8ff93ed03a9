package o;

import io.reactivex.Observable;

/** guess: the card fetch DeleteCardPresenter reads from ConfigurationReader's conversationService; nothing registers one. */
public interface LoyaltyCardsSource {
    Observable<?> fetchCards(String token, String locale);
}
