package o;

/**
 * The key of each pair a ResultPairProvider supplies.
 */
public interface ResultKey {
}
