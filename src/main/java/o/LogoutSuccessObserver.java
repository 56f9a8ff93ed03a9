package o;

public final class LogoutSuccessObserver extends NamedObserver {
    private UserInfoManager response;

    public LogoutSuccessObserver(UserInfoManager manager, String str) {
        super(str);
        this.response = manager;
    }

    @Override
    public final void onEvent(Object event) {
        if ((SessionEvent) event == SessionEvent.LOGOUT_SUCCESS) {
            UserInfoManager.handleLogoutSuccess(this.response);
        }
    }
}
