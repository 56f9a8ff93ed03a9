/*
 * On click, asks the fragment's presenter to unlink each card of the given list, one at a time.
 */
package app;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import o.LoyaltyCard;

/** The FreeBees card's unlink button: unlinks the shown cards. */
final class UnlinkCardClickListener implements View.OnClickListener {
  private final FreebeesCardFragment fragment;
  private final List<LoyaltyCard> cards;

  UnlinkCardClickListener(FreebeesCardFragment fragment, List<LoyaltyCard> cards) {
    this.fragment = fragment;
    this.cards = cards;
  }

  @Override
  public void onClick(View v) {
    // Looping over a copy keeps changes to the list during the loop from breaking the iteration.
    for (LoyaltyCard card : new ArrayList<>(cards)) {
      ((FreebeesCardPresenter) fragment.getBasePresenter()).unlinkCard(card);
    }
  }
}
