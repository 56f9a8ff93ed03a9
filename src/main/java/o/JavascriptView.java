package o;

/**
 * The bounded single-producer queue getOptedOut implements: write(e) offers (false when full),
 * poll() takes the oldest or null, the no-argument boolean method says whether it is empty, and
 * write() empties it.
 */
public interface JavascriptView<E> {
    boolean write(E e);

    E poll();

    boolean MediaBrowserCompat$CustomActionResultReceiver();

    void write();
}
