package common;

/**
 * The phone verification session: the session id the identity service gave with the last phone
 * update or failed code check, for the next code check.
 */
public class SessionStore {
    public static SessionStore instance;
    public String sessionId;
}
