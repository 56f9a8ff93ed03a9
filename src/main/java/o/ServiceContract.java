/*
 * Presenter contract for the loyalty-card screens: loading, linking and refreshing cards,
 * consent-driven loyalty loading, Google pass requests and reading the shared feature flag.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface ServiceContract extends BasePresenter {
  void loadCardDetails();

  void refreshLinkedCards();

  void linkCard(String cardNumber);

  boolean isFeatureEnabled();

  void loadLoyaltyCards();

  void onContinue();

  // The linked-cards screen's calls (LinkedCardsFragment).
  void linkRewardCard();

  void unlinkRewardCards();

  void loadCards(String userId);

  void onViewReady();

  void requestGooglePass();
}
