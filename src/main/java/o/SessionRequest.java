package o;

/** The request SessionProvider.openSession opens a session for. No file calls a member of it. */
public interface SessionRequest {
}
