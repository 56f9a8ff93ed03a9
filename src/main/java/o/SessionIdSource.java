package o;

/** The current session, as the request logs name it. */
public interface SessionIdSource {
    String getSessionId();
}
