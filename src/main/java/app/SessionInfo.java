/*
 * Process-wide holder for the session token and user id, created eagerly, with public mutable
 * fields that start empty.
 */
package app;

public final class SessionInfo {
    private static final SessionInfo INSTANCE = new SessionInfo();
    public String token;
    public String userId;

    private SessionInfo() {
        this.token = "";
        this.userId = "";
    }

    public static SessionInfo getInstance() {
        return SessionInfo.INSTANCE;
    }
}
