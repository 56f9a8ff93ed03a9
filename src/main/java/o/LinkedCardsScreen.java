package o;

import java.util.ArrayList;
import java.util.List;

/** The linked rewards cards screen (LinkedCardsFragment.createEnvironment): one card row per card number. */
public final class LinkedCardsScreen extends LinkedCardsFragment<LinkedCardsPresenter> {
   @Override
   protected LinkedCardsPresenter getPresenter() {
      return new LinkedCardsPresenter(requireContext(), this);
   }

   // The screen sets itself as no view's click listener: nothing to do.
   @Override
   public void onClick(android.view.View view) {
   }

   @Override
   public void showCards(List<String> cards) {
      List<CardListAdapter.Item<String>> items = new ArrayList<>();
      for (String card : cards) {
         items.add(new CardListAdapter.Item<>(1, card));
      }
      this.adapter = new CardListAdapter(getActivity(), items, this);
      super.showCards(cards);
   }
}
