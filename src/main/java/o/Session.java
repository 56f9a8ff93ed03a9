package o;

/** What SessionProvider.openSession opens. No file calls a member of it. */
public interface Session {
}
