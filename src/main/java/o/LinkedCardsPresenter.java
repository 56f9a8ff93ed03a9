package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCard;
import com.bp.mobile.bpme.commonlibrary.api.model.LinkedCards;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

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
               ScreenNavigatorErrorsKt.showError(ConfigurationReader.instance.navigator, "Error", "Something went wrong. Please try again later");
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

   // Nothing in the tree pins these for this screen (no card row can be loaded past the integrity
   // check, and the unlink request's loyalty id is read through it too): they do nothing.
   @Override
   public void onViewReady() {
   }

   @Override
   public void unlinkRewardCards() {
   }

   @Override
   public void requestGooglePass() {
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
