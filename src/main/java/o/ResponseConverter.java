package o;

/**
 * Turns one API response into the model the screens use.
 */
public abstract class ResponseConverter {
    public abstract Object convert(Object response);
}
