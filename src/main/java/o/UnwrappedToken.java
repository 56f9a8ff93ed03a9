package o;

/**
 * A token with its wrapping taken off, as Token.unwrap() gives it: a single client state or a pair
 * of them (TokenPair tells the two apart by type).
 */
public abstract class UnwrappedToken {
}
