package app;

import com.google.gson.annotations.SerializedName;

/**
 * The access token the OAuth proxy (OAuthProxyApi.oauthProxy) hands out.
 */
public final class OAuthResponse {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public long expiresIn;
}
