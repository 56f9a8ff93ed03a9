package app;

import java.util.List;

import o.PayloadResponse;

/**
 * The payment cards the account screen last loaded (DefaultAccountPresenter.loadCards); null until
 * then. The screen asks for an account refresh when the list it holds is empty.
 */
public final class AccountCardsHolder {
    public static AccountCardsHolder instance;
    public List<PayloadResponse> cards;
}
