package o;

/**
 * An item compared by an ErrorWithResponse matcher.
 */
public interface MatchItem {
}
