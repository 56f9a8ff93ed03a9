package app;

import o.LoyaltyCard;

/** A card row's action (CardListAdapter), handled by FreebeesCardFragment. */
public interface CardListListener {
  void onCardAction(LoyaltyCard card);
}
