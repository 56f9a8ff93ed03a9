package o;

/**
 * Base token contract that IDmeAccessToken extends; it declares no members of its own.
 */
public interface TokenContract {
}
