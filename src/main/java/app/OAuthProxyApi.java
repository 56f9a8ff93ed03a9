/*
 * A Retrofit call that POSTs with no body to a fixed OAuth proxy endpoint.
 */
package app;

public interface OAuthProxyApi {
    @retrofit2.http.POST("https://api.example/imc-oauth/proxy/v1/")
    retrofit2.Call<OAuthResponse> oauthProxy();
}
