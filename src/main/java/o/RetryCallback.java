package o;

/**
 * Parent of JsonRequestBody; declares no members.
 */
public interface RetryCallback {
}
