package o;

/**
 * Gives a message text; ErrorWrapper implements it.
 */
public interface MessageProvider {
    String getMessage();
}
