/*
 * Tagged consumer that reacts only to AuthEvent.LOGOUT_SUCCESS by calling
 * UserInfoManager.handleLogoutSuccess on its manager; other events pass.
 */
package o;

public final class LogoutSuccessObserver extends TaggedConsumer {
    private UserInfoManager response;

    public LogoutSuccessObserver(UserInfoManager manager, String str) {
        super(str);
        this.response = manager;
    }

    @Override
    public final void accept(Object event) {
        if ((AuthEvent) event == AuthEvent.LOGOUT_SUCCESS) {
            UserInfoManager.handleLogoutSuccess(this.response);
        }
    }
}
