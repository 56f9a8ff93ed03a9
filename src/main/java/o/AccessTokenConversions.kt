package o

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken

import org.forgerock.android.auth.AccessToken

/**
 * Copies the token's fields positionally, so argument order must match the BPmeAccessToken
 * constructor.
 */
fun AccessToken.convertAccessTokenResponseToInternalClass(): BPmeAccessToken {
    return BPmeAccessToken(
        this.`MediaBrowserCompat$MediaItem`,
        this.`MediaBrowserCompat$SearchResultReceiver`,
        this.write,
        this.RemoteActionCompatParcelizer,
        this.IconCompatParcelizer,
        this.`MediaBrowserCompat$ItemReceiver`,
        this.read,
        this.MediaDescriptionCompat,
        this.`MediaBrowserCompat$CustomActionResultReceiver`
    )
}
