package app;

/** The card state FreebeesCardFragment names when no card is linked. */
public enum CardState {
  NONE
}
