package o;

/**
 * A source that holds a resource until it is closed.
 */
public interface ClosableSource {
}
