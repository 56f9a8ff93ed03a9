package o

import com.bp.mobile.bpme.commonlibrary.api.model.CodeResponse
import com.bp.mobile.bpme.commonlibrary.api.model.IDPAccessTokenResponse
import com.bp.mobile.bpme.commonlibrary.api.model.IDPUserInfoResponse
import io.reactivex.Single

interface TokenApi {

    @getClientVersion
    @makeGooglePlayServicesAvailable(write = "services/oauth2/token")
    fun requestToken(@GoogleApiAvailability params: Map<String, String>): Single<IDPAccessTokenResponse>

    /**
     * Same path and params as requestToken; only the returned wrapper type differs.
     */
    @getClientVersion
    @makeGooglePlayServicesAvailable(write = "services/oauth2/token")
    fun requestTokenCall(@GoogleApiAvailability params: Map<String, String>): `IMessengerCompat$Impl`<IDPAccessTokenResponse>

    /**
     * Shares the token path, but the response is parsed as CodeResponse.
     */
    @getClientVersion
    @makeGooglePlayServicesAvailable(write = "services/oauth2/token")
    fun requestCode(@GoogleApiAvailability params: Map<String, String>): Single<CodeResponse>

    /**
     * accessToken is bound under the "Authorization" name; nothing here adds a prefix to it.
     */
    @getErrorResolutionPendingIntent(`MediaBrowserCompat$CustomActionResultReceiver` = "services/oauth2/userinfo")
    fun getUserInfo(@getErrorResolutionIntent(RemoteActionCompatParcelizer = "Authorization") accessToken: String): Single<IDPUserInfoResponse>

    companion object {
    }
}
