package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o.LoyaltyCard;

/** A card row's action, run once a network is available. Guess: it unlinks the card, as the unlink button does. */
final class CardRequestTask implements Function0<Unit> {
  private final FreebeesCardFragment fragment;
  private final LoyaltyCard card;

  CardRequestTask(FreebeesCardFragment fragment, LoyaltyCard card) {
    this.fragment = fragment;
    this.card = card;
  }

  @Override
  public Unit invoke() {
    ((FreebeesCardPresenter) fragment.getBasePresenter()).unlinkCard(card);
    return Unit.INSTANCE;
  }
}
