/*
 * The presenter drives this view: bindCards picks setupCardList or showCardDetails, start calls
 * setupToolbar, and unlinkCard calls removeCard then notifyCardsChanged.
 */
package app;

import android.content.Context;
import android.view.View;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

import o.LoyaltyCard;

/** The FreeBees card screen (FreebeesCardFragment), as its presenter drives it. */
public interface FreebeesCardView extends BaseView {
  void showCardDetails(View view, List<LoyaltyCard> cardList);

  void setupCardList(View rootView);

  void showNoCardState();

  void setupToolbar();

  void showMessage(String message);

  void notifyCardsChanged();

  /**
   * The presenter follows this with notifyCardsChanged.
   */
  void removeCard(LoyaltyCard card);

  void openGooglePass(GooglePassResponse response);

  void showError(Context context);
}
