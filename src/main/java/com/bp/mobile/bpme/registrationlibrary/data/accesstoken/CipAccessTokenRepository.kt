/*
 * Supplies access tokens from the ForgeRock FRUser session: the current user's access token is
 * converted to BPmeAccessToken, and its fields are written to PreferenceStore under fixed keys.
 * The Single methods defer their work to subscription time. They emit NoCurrentUser when there is
 * no user or the conversion yields null, while the blocking variant returns null instead and saves
 * nothing. revokeToken asks the session to revoke the token and logs out locally whether
 * revocation succeeds or fails.
 */
package com.bp.mobile.bpme.registrationlibrary.data.accesstoken

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken
import com.bp.mobile.bpme.commonlibrary.api.model.CodeResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import o.AccessTokenRepository
import o.ConfigurationReader
import o.SuccessMessageHandler
import o.PreferenceStore
import o.convertAccessTokenResponseToInternalClass
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser

object CipAccessTokenRepository : AccessTokenRepository {

    override fun getBPmeAccessTokenSingle(params: Map<String, String>): Single<BPmeAccessToken> {
        // defer reads the current user again on every subscription rather than once when this
        // method is called.
        return Single.defer {
            return@defer bPmeAccessTokenSingle()
        }
    }

    private fun bPmeAccessTokenSingle(): SingleSource<out BPmeAccessToken> {
        val tokenResponse =
            FRUser.getCurrentUser()?.accessToken ?: return Single.error(NoCurrentUser)
        val token: BPmeAccessToken? =
            tokenResponse.convertAccessTokenResponseToInternalClass()

        // saveToken is called before the converted token is emitted; a null conversion is reported
        // as NoCurrentUser.
        if (token == null) {
            return Single.error(NoCurrentUser)
        } else {
            saveToken(token)
            return Single.just(token)
        }

    }

    override fun getBPmeAccessTokenForRefreshTokenBlocking(): BPmeAccessToken? {
        val tokenResponse = FRUser.getCurrentUser()?.accessToken
        return tokenResponse?.convertAccessTokenResponseToInternalClass()
    }

    override fun revokeToken() {
        val user: FRUser? = FRUser.getCurrentUser()
        // With no current user, nothing is revoked and no callback fires.
        if (user != null) {
            val logoutCallback: FRListener<Void> = LogoutCallback(user)
            user.revokeAccessToken(logoutCallback)
        }
    }

    override fun getTokensForAuthCodeSingle(authCode: String): Single<CodeResponse> {
        return Single.defer {
            return@defer tokensForAuthCodeSingle()
        }
    }

    private fun tokensForAuthCodeSingle(): SingleSource<out CodeResponse> {
        val accessToken = FRUser.getCurrentUser()?.accessToken

        // Only the raw value and refresh token are stored here; unlike saveToken, no response
        // object or id token is written.
        if (accessToken != null) {
            // ConfigurationReader.instance is created on first use, because its app context
            // provider is needed to reach the preferences.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = ConfigurationReader()
            }
            val context = ConfigurationReader.instance.appInfoProvider.getAppContext()
            PreferenceStore.putString(
                context,
                "login_bp_me_access_token",
                accessToken.value
            )
            PreferenceStore.putString(
                context,
                "login_bp_me_refresh_token",
                accessToken.refreshToken
            )
            return Single.just(
                CodeResponse(
                    accessToken.value,
                    accessToken.refreshToken
                )
            )
        }
        return Single.error(NoCurrentUser)
    }

    override fun saveToken(tokens: BPmeAccessToken) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val context = ConfigurationReader.instance.appInfoProvider.getAppContext()
        // The whole token is stored as an object alongside its separate string fields.
        PreferenceStore.putObject(context, "login_bp_me_access_token_response", tokens)
        PreferenceStore.putString(context, "login_bp_me_access_token", tokens.accessToken)
        PreferenceStore.putString(context, "login_bp_me_refresh_token", tokens.refreshToken)
        PreferenceStore.putString(context, "id_token", tokens.idToken)
        PreferenceStore.putString(context, "jwt_access_token", tokens.idToken)
    }

    /**
     * Both outcomes report to SuccessMessageHandler first and then call logout, so the local
     * session ends even when revocation fails.
     */
    private class LogoutCallback internal constructor(private val user: FRUser) : FRListener<Void> {
        override fun onSuccess(result: Void?) {
            SuccessMessageHandler.onLogoutSuccess()
            user.logout()
        }

        override fun onException(e: Exception) {
            SuccessMessageHandler.onLogoutFailure()
            user.logout()
        }
    }


}
