// Stand-in for the ForgeRock Android SDK's AccessToken (the SDK is not served): the OAuth2 tokens
// of a signed-in user.
package org.forgerock.android.auth;

import java.util.Date;

/**
 * Holds the token values; construction fixes expiry at now plus expiresIn seconds (3600: one
 * hour), and isExpired is true from that instant on.
 */
public class AccessToken {
    private final String value;
    private final String tokenType;
    private final String scope;
    private final long expiresIn;
    private final String refreshToken;
    private final String idToken;
    private final Date expiration;
    private final SSOToken sessionToken;

    public AccessToken(String value, String tokenType, String scope, long expiresIn, String refreshToken, String idToken, SSOToken sessionToken) {
        this.value = value;
        this.tokenType = tokenType;
        this.scope = scope;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.expiration = new Date(System.currentTimeMillis() + expiresIn * 1000L);
        this.sessionToken = sessionToken;
    }

    public String getValue() {
        return value;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getScope() {
        return scope;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public Date getExpiration() {
        return expiration;
    }

    public SSOToken getSessionToken() {
        return sessionToken;
    }

    public boolean isExpired() {
        return !new Date().before(expiration);
    }
}
