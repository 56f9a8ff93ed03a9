/*
 * Rx error consumer for login that hides the view's progress indicator and shows the flow's stored
 * errorText, whatever the throwable says.
 */
package o;

public final class LoginErrorConsumer
implements io.reactivex.functions.Consumer {
    private LoginFlow loginFlow;

    public LoginErrorConsumer(LoginFlow loginFlow) {
        this.loginFlow = loginFlow;
    }

    @Override
    public final void accept(Object object) {
        LoginFlow loginFlow = this.loginFlow;
        Throwable throwable = (Throwable)object;
        throwable.getMessage();
        loginFlow.view.hideProgress();
        loginFlow.view.showError(loginFlow.errorText);
    }
}
