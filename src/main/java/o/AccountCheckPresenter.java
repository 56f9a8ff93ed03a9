package o;

/** Checks the signed-in user's account (AccountCheckPresenterImpl). */
public interface AccountCheckPresenter {
    void checkAccount();
}
