package o;

/** The listener SessionProvider.openSession reports to. No file calls a member of it. */
public interface SessionListener {
}
