package o;

/** Holds the linked cards selection that ServicePresenter resets once a card is linked. */
public final class ListViewAdapter$Companion {
  private static final ListViewAdapter$Companion instance = new ListViewAdapter$Companion();
  public Object selection;

  public static ListViewAdapter$Companion getInstance() {
    return instance;
  }
}
