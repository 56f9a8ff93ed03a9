package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard;
import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCards;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The linked rewards cards screen's presenter (LinkedCardsScreen): the cards come from the loyalty
 * API's linkedcards (HttpResponse.getLinkedCards, which runs the protection layer's integrity check
 * first), and linking opens the link rewards card screen as ServicePresenter.loadCardDetails does.
 */
final class LinkedCardsPresenter extends BasePresenterImpl<LinkedCardsView> implements ServiceContract {
   private final Context context;
   // Kept here, as CardLinkPresenter keeps its screen: the view comes back from the back stack after destroy.
   private final LinkedCardsView screen;

   LinkedCardsPresenter(Context context, LinkedCardsView screen) {
      this.context = context;
      this.screen = screen;
   }

   @Override
   public void loadCards(String userId) {
      screen.showProgress();
      getSubscription().add(Single.defer(() -> HttpResponse.INSTANCE.getLinkedCards(context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
               screen.hideProgress();
               List<String> numbers = new ArrayList<>();
               LinkedCards cards = response.getLinkedCardList();
               if (cards != null && cards.getLinkedCards() != null) {
                  for (LinkedCard card : cards.getLinkedCards()) {
                     numbers.add(card.getCardNumber());
                  }
               }
               if (numbers.isEmpty()) {
                  screen.showEmptyState();
               } else {
                  screen.showCards(numbers);
               }
            }, error -> {
               screen.hideProgress();
               showError();
            }));
   }

   @Override
   public void linkRewardCard() {
      screen.openFragment(CardLinkFragment.newInstance());
   }

   @Override
   public void loadCardDetails() {
      linkRewardCard();
   }

   @Override
   public void refreshLinkedCards() {
      loadCards(null);
   }

   // Nothing in the tree pins this for this screen: it does nothing.
   @Override
   public void onViewReady() {
   }

   /** Unlinks the user's rewards card (loyalty id) from the account (sfId) through the loyalty credentials; true is unlinked, as WalletRepository.toUnlinkEvent reads it. */
   @Override
   public void unlinkRewardCards() {
      screen.showProgress();
      getSubscription().add(Single.defer(() -> ConfigurationReader.instance.credentials.checkAccess(
                  PreferenceStore.getString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER),
                  Interaction.getIdentifier(context)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(unlinked -> {
               screen.hideProgress();
               if (unlinked) {
                  screen.onCardsUnlinked();
               } else {
                  showError();
               }
            }, error -> {
               screen.hideProgress();
               showError();
            }));
   }

   /** Makes the Google Wallet pass for the user's rewards card (the wallet's createGooglePass) and opens it. */
   @Override
   public void requestGooglePass() {
      String number = PreferenceStore.getString(context, PreferenceStore.KEY_LOYALTY_CARD_NUMBER);
      getSubscription().add(Observable.defer(() -> ConfigurationReader.instance.walletService.createGooglePass(number, number))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(screen::openGooglePass, error -> showError()));
   }

   private void showError() {
      ScreenNavigatorErrorsKt.showError(ConfigurationReader.instance.navigator, "Error", "Something went wrong. Please try again later");
   }

   @Override
   public void linkCard(String cardNumber) {
   }

   @Override
   public void loadLoyaltyCards() {
   }

   @Override
   public void onContinue() {
   }

   @Override
   public boolean isFeatureEnabled() {
      return false;
   }
}
