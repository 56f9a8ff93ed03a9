package o;

import android.app.Activity;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

/**
 * Login screen presenter: a signed-in user no longer needs the login button; on every start the
 * shimmer draws the eye to the login area.
 */
public final class LoginPresenterHelper extends BasePresenterImpl<LoginView> implements LoginPresenter {
    private final Activity activity;
    private final LoginView loginView;

    public LoginPresenterHelper(Activity activity, LoginView loginView) {
        this.activity = activity;
        this.loginView = loginView;
    }

    @Override
    public void onViewResumed() {
        SessionManager session = SessionManager.getInstance();
        if (session != null && session.isLoggedIn(activity)) {
            loginView.hideLoginButton();
        }
    }

    @Override
    public void onViewStarted() {
        loginView.startShimmer();
    }
}
