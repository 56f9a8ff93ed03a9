package o;

/**
 * Options of TokenClient.getAccessToken; its callers here set none.
 */
public final class TokenOptions {
}
