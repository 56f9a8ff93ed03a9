/*
 * Rx error consumer that ignores the received throwable and reports a failed login to the stored
 * LoginFlow.
 */
package o;

public final class AuthChecker$ErrorHandler
implements io.reactivex.functions.Consumer {
    private LoginFlow loginFlow;

    public AuthChecker$ErrorHandler(LoginFlow loginFlow) {
        this.loginFlow = loginFlow;
    }

    @Override
    public final void accept(Object object) {
        LoginFlow loginFlow = this.loginFlow;
        Throwable throwable = (Throwable)object;
        loginFlow.onLoginFailed();
    }
}
