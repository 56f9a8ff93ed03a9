/*
 * Handles a failed login on the UI side. It stops the get-started button's loading state, then
 * reacts to the stored exception. For one AppAuth browser error it clears browser cookies and the
 * session. When the user is already authenticated it completes login and goes home. Otherwise it
 * shows an error message.
 */
package o;

import android.webkit.CookieManager;

import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton;
import com.bp.mobile.bpme.uk.R;

import kotlin.Unit;

import net.openid.appauth.AuthorizationException;

import org.forgerock.android.auth.exception.AlreadyAuthenticatedException;
import org.forgerock.android.auth.exception.BrowserAuthenticationException;

public final class LoginRunnable implements Runnable
{
    private LoginFragment answer;
    private Exception error;
    
    @Override
    public final void run() {
        final LoginFragment answer = this.answer;
        final Throwable ex = this.error;
        // The fragment must be set; a null fragment fails here before any view is touched.
        NullChecks.checkNotNullParameter(answer, "");
        ((CustomLoadingButton) answer._$_findCachedViewById(R.id.button_get_started)).setLoading(false);
        String message;
        Unit unit;
        // unit becomes non-null only when the exception carries a message; a null exception or a
        // null message falls through to the generic error at the end.
        if (ex != null && (message = ex.getMessage()) != null) {
            if (ex instanceof BrowserAuthenticationException && MagnesInternalClient.contains((CharSequence) message,
                    (CharSequence) String.valueOf(AuthorizationException.write.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer),
                    false)) {
                // The browser login failed with this AppAuth error: drop the web session cookies
                CookieManager.getInstance().removeAllCookies(null);
                final LoginFragment.SessionManager sessionManager = LoginFragment.sessionManager;
                LoginFragment.SessionManager.resetSession();
            }
            else if (ex instanceof AlreadyAuthenticatedException) {
                NullChecks.checkNotNullParameter((Object) message, "");
                final LoginEvents instance = LoginEvents.INSTANCE;
                LoginEvents.onAlreadyAuthenticated();
                answer.onLoginCompleted();
                answer.navigateToHome();
            }
            else {
                LoginFragment.showError$default(answer, message, 2, null);
            }
            unit = Unit.INSTANCE;
        }
        else {
            unit = null;
        }
        if (unit == null) {
            // Shows the error without a specific message.
            LoginFragment.showError$default(answer, null, 3, null);
        }
    }
    
    public LoginRunnable(final LoginFragment answer, final Exception error) {
        this.answer = answer;
        this.error = error;
    }
}
