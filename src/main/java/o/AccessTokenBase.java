package o;

/**
 * Base type of AccessTokenProvider; its callers use no member of it.
 */
public interface AccessTokenBase {
}
