package app;

/**
 * The single proxy call uses a full URL rather than a relative path.
 */
public interface OAuthProxyApi {
    @ApiRequest
    @Endpoint(url = "https://api.example/imc-oauth/proxy/v1/")
    ApiCall<OAuthResponse> oauthProxy();
}
