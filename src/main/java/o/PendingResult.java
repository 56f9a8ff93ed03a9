package o;

/**
 * A result that is delivered later (a deferred value of T).
 */
public interface PendingResult<T> {
}
