package shared

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

/**
 * An identity provider's user profile response that converts to the app's own user info.
 */
interface ConvertibleResponse {
    fun convertIdentityProviderResponseToInternalClass(): BPmeUserInfo
}
