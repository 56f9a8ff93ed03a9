/*
 * Maps a Result to a Boolean: when it is a Payload.AccountDeleted, it passes the stored context
 * and string to the session manager's handleAccountDeleted and yields true, otherwise false.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

public final class AccountDeletedMapper implements MapFunction {
    private AccountSessionManager sessionManager;
    private Context context;
    private String value;

    public AccountDeletedMapper(AccountSessionManager sessionManager, Context context, String value) {
        this.sessionManager = sessionManager;
        this.context = context;
        this.value = value;
    }

    @Override
    public final Object apply(Object input) {
        AccountSessionManager sessionManager = this.sessionManager;
        Context context = this.context;
        String value = this.value;
        // The cast throws ClassCastException for a non-Result input; a null input passes the cast,
        // fails instanceof and yields false.
        if (((Result) input) instanceof Payload.AccountDeleted) {
            sessionManager.handleAccountDeleted(context, value);
            return Boolean.TRUE;
        }
        else return Boolean.FALSE;
    }
}
