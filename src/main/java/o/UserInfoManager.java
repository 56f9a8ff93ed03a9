package o;

/**
 * The user info owner that LogoutSuccessObserver tells of a finished logout.
 */
public interface UserInfoManager {
    void handleLogoutSuccess();

    static void handleLogoutSuccess(UserInfoManager manager) {
        manager.handleLogoutSuccess();
    }
}
