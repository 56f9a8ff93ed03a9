package o;

/**
 * The sign-in session the secure-card confirmation tells of the device's lock state before it
 * refreshes (ConfigurationReader.authSession; none is registered in this build).
 */
public interface AuthSession {
    void setAuthenticated(boolean authenticated);

    void refresh();
}
