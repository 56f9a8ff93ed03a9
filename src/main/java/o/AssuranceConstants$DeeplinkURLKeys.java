package o;

/** ServicePresenter's linked rewards cards screen: LinkedCardsView, plus the two calls only it makes. */
public interface AssuranceConstants$DeeplinkURLKeys extends LinkedCardsView {
  // Guess: called once the cards are loaded (after hideProgress); nothing pins more.
  void read();

  void read(Object linkedCards);
}
