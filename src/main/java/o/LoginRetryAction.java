package o;

/**
 * Retries the login check of the login screen: a click on the login button again.
 */
public final class LoginRetryAction implements Runnable {
    private final LoginFragment fragment;

    public LoginRetryAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        android.view.View view = fragment.getView();
        if (view != null) {
            fragment.onClick(view.findViewById(com.bp.mobile.bpme.uk.R.id.login_button));
        }
    }
}
