/*
 * Card screen actions. In FreebeesCardPresenterImpl, bindCards shows the list when no loyalty
 * account uri is stored, and the card details otherwise.
 */
package app;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

import java.util.List;

import o.LoyaltyCard;

/** The FreeBees card screen's actions (FreebeesCardFragment and its listeners). */
public interface FreebeesCardPresenter extends BasePresenter {
  void initCard(LoyaltyCard card);

  void loadCard(LoyaltyCard card);

  void bindCards(View view, List<LoyaltyCard> cards);

  void start();

  void onAddCardClicked();

  /**
   * Clears the stored uri, then drops the card.
   */
  void unlinkCard(LoyaltyCard card);
}
