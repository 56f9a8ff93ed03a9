package o;

/**
 * Details object returned by IDmeAccessToken.getDetails(); its callers read no members of it.
 */
public interface TokenDetails {
}
