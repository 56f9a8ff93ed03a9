/*
 * Holds one session's mutable profile, token and authorization fields. The defaults let it be
 * built empty: empty strings, SessionType.NONE, the creation time, and null redirectUri and
 * codeVerifier. A shared instance sits in the companion, starts null and is set by callers.
 */
package o

import java.util.Date

data class SessionData(
    var id: String = "",
    var name: String = "",
    var email: String = "",
    var phone: String = "",
    var address: String = "",
    var type: SessionType = SessionType.NONE,
    var createdAt: Date = Date(),
    var token: String = "",
    var refreshToken: String = "",
    var scope: String = "",
    var clientId: String = "",
    var redirectUri: String? = null,
    var codeVerifier: String? = null
) {
    companion object {
        /** The session BaseRegistrationPresenterImpl records the registering phone in, made on first use. */
        @JvmField
        var instance: SessionData? = null
    }

    /**
     * Prints all 13 properties under fixed labels, and null values show as "null". Equality from
     * the data class also compares createdAt, so two sessions built at different moments differ
     * even if every other field matches.
     */
    override fun toString(): String =
        "getSdkNonce(MediaMetadataCompat=$id, MediaMetadataCompat\$1=$name, MediaBrowserCompat\$MediaItem\$1=$email" +
            ", write=$phone, MediaBrowserCompat\$ItemReceiver=$address, RatingCompat\$1=$type" +
            ", IconCompatParcelizer=$createdAt, MediaBrowserCompat\$MediaItem=$token" +
            ", MediaBrowserCompat\$SearchResultReceiver=$refreshToken, MediaDescriptionCompat=$scope" +
            ", MediaBrowserCompat\$CustomActionResultReceiver=$clientId" +
            ", RemoteActionCompatParcelizer=$redirectUri, read=$codeVerifier)"
}
