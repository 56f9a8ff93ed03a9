package o

/**
 * Made, and dropped, by OAuthWebFragment before it generates each PKCE value; it holds nothing.
 */
class VerifierGenerator
