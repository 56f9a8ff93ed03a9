package o;

/**
 * Base of the in-app review interaction views; declares no members of its own.
 */
public interface ReviewBase {
}
