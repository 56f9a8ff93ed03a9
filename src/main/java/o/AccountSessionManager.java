package o;

import android.content.Context;

/**
 * What AccountDeletedMapper hands a confirmed account deletion to (PaymentRequests.deleteAccount
 * answering Payload.AccountDeleted): the holder of the user's payment accounts drops the deleted
 * one. WalletRepository is that holder: its removePaymentInstrument(context, accountUri) is this
 * step, and its nested DeleteAccountMapper repeats AccountDeletedMapper.
 */
public interface AccountSessionManager {
    void handleAccountDeleted(Context context, String accountUri);

    /** What ErrorSingleMapper calls when the deletion fails. Guess: nothing says more, so it does nothing. */
    static void handleError(Context context) {
    }
}
