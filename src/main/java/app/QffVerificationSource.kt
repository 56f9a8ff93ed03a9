package app

import com.bp.mobile.bpme.commonlibrary.api.model.QffVerificationResponse
import io.reactivex.Single

/**
 * Where QffVerificationPresenter exchanges the redirect's authorization code for the partner's
 * refresh token, and keeps that token's expiry (o.QffVerificationRepository).
 */
interface QffVerificationSource {
    fun verify(request: Map<String, String>): Single<QffVerificationResponse>
    fun saveExpiry(expiry: String)
}
