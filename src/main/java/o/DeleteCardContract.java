/*
 * Declares operations on a list of LoyaltyCard items, from loading and refreshing the whole list
 * to acting on one card.
 */
package o;

import android.view.View;

import java.util.List;

/** The card list actions DeleteCardPresenter offers its screen. */
public interface DeleteCardContract {
    void deleteCard(LoyaltyCard itemToRemove);

    void loadLoyaltyImage(LoyaltyCard itemToLoad);

    void setCardNumber(LoyaltyCard itemToLoad);

    void onCardListRefresh();

    void onCardListLoaded();

    /**
     * Takes the view to fill along with the cards.
     */
    void showCards(View view, List<LoyaltyCard> items);

    void loadCards();
}
