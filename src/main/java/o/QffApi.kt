package o

import com.bp.mobile.bpme.commonlibrary.api.model.QffVerificationResponse
import io.reactivex.Single

/**
 * The partner's token exchange that QffVerificationRepository calls through
 * ConfigurationReader.qffApi (null until one is registered). The tree names no path or host for it.
 */
interface QffApi {
    fun verify(request: Map<String, String>): Single<QffVerificationResponse>
}
