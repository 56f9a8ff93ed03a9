package app;

import android.content.Context;

import java.util.List;

import o.LoyaltyCard;

/** The FreeBees cards of this session (FreebeesCardFragment). */
public final class CardSession {
  private static final CardSession INSTANCE = new CardSession();
  public List<LoyaltyCard> cards;
  // Guess: kept for the session only; nothing reads it yet.
  public boolean hasCards;

  public static CardSession getInstance() {
    return INSTANCE;
  }

  public void setHasCards(Context context, boolean hasCards) {
    this.hasCards = hasCards;
  }
}
