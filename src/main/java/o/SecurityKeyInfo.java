package o;

/**
 * The key information o.WrapperKeyProvider builds a wrapper key from. Guess: no caller reads a
 * member, so it has none.
 */
public final class SecurityKeyInfo {
}
