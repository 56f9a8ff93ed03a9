package o;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

/** The card list screen as DeleteCardPresenter drives it. */
public interface CardListView extends BaseView {
    void showError(String message);

    void refreshCards();

    void showCardsOnTop();

    void showCardsList(View view, List<LoyaltyCard> items);

    void hideCards(View view);
}
