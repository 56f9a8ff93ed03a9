package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken

import org.forgerock.android.auth.AccessToken

/**
 * Copies the token's fields positionally, so argument order must match the BPmeAccessToken
 * constructor.
 */
fun AccessToken.convertAccessTokenResponseToInternalClass(): BPmeAccessToken {
    return BPmeAccessToken(
        this.value,
        this.tokenType,
        this.scope,
        this.expiresIn,
        this.refreshToken,
        this.idToken,
        this.expiration,
        this.sessionToken?.value,
        // The token keeps its expiry, not its issue time: issued = expiration - expiresIn seconds.
        this.expiration?.let { (it.time - this.expiresIn * 1000L).toString() }
    )
}
