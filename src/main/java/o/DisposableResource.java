package o;

/**
 * A resource that can be released; DisposableState.DISPOSED marks a released slot.
 */
public interface DisposableResource {
    void dispose();
}
