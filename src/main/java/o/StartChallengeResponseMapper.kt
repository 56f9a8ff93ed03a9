/*
 * RxJava mapper that takes the PromoAcknowledgement wrapped in a StartChallengeResponse and emits
 * it as a one-element Single, for use in flatMap chains.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.PromoAcknowledgement
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Unwraps the inner start challenge response into a [Single].
 */
object StartChallengeResponseMapper : Function<StartChallengeResponse, SingleSource<PromoAcknowledgement>> {
    override fun apply(response: StartChallengeResponse): SingleSource<PromoAcknowledgement> {
        // If the wrapped value is null, Single.just throws instead of emitting.
        return Single.just(response.startChallengeResponse)
    }
}
