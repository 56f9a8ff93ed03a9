package app;

import android.app.Activity;
import android.view.View;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import java.util.List;

import o.CardLinkFragment;
import o.ConfigurationReader;
import o.LoyaltyCard;
import o.PreferenceStore;
import o.TransitionType;

/**
 * The FreeBees card screen's presenter: the linked card (its uri stored under
 * KEY_LOYALTY_ACCOUNT_URI) shows its details, else the card list.
 */
final class FreebeesCardPresenterImpl extends BasePresenterImpl<FreebeesCardView> implements FreebeesCardPresenter {
  private final Activity activity;
  private final FreebeesCardView view;

  FreebeesCardPresenterImpl(Activity activity, FreebeesCardView view, CardRepository repository,
                            BaseSchedulerProvider schedulers) {
    this.activity = activity;
    this.view = view;
  }

  // Guess: the card carries the signed-in user's card number, which the details show.
  @Override
  public void initCard(LoyaltyCard card) {
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    if (ConfigurationReader.instance.userAccount != null) {
      card.setCardNumber(ConfigurationReader.instance.userAccount.getCardNumber());
    }
  }

  // Nothing in the tree pins a load for the stored card: it does nothing.
  @Override
  public void loadCard(LoyaltyCard card) {
  }

  @Override
  public void bindCards(View root, List<LoyaltyCard> cards) {
    if (PreferenceStore.getString(activity, PreferenceStore.KEY_LOYALTY_ACCOUNT_URI).isEmpty()) {
      view.setupCardList(root);
    } else {
      view.showCardDetails(root, cards);
    }
  }

  @Override
  public void start() {
    view.setupToolbar();
  }

  // The add-card action opens the link rewards card screen, as LinkedCardsPresenter.linkRewardCard does.
  @Override
  public void onAddCardClicked() {
    ConfigurationReader.instance.navigator.navigate(CardLinkFragment.newInstance(), true, false,
        TransitionType.SLIDE_RIGHT);
  }

  // Guess: unlinking forgets the stored card uri and drops the card from the list.
  @Override
  public void unlinkCard(LoyaltyCard card) {
    PreferenceStore.putString(activity, PreferenceStore.KEY_LOYALTY_ACCOUNT_URI, "");
    view.removeCard(card);
    view.notifyCardsChanged();
  }
}
