package o;

/**
 * Declares no members of its own. It only narrows HeadersBase to request headers.
 */
public abstract interface RequestHeaders extends HeadersBase {
}
