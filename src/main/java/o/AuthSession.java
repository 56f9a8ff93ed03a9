package o;

/**
 * The sign-in session the secure-card confirmation tells of the device's lock state before it
 * refreshes (ConfigurationReader.authSession: the home router, o.HomeTabRouter).
 */
public interface AuthSession {
    void setAuthenticated(boolean authenticated);

    void refresh();
}
