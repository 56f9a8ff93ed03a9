package o;

/** The outcome of ServicePresenter's card link request (CardLinkService.write). */
public interface CardLinkCallback {
  void read(CardLinkResult result);

  void onFailure(int code);

  void onCompleted();
}
