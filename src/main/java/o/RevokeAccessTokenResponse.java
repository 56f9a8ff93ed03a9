package o;

/**
 * The token revocation call's response; only its status is read.
 */
public class RevokeAccessTokenResponse extends BaseResponse {
}
