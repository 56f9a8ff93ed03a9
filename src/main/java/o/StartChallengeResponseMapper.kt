package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function as logMicroSiteTrackingEvent

/**
 * Unwraps the inner start challenge response into a [Single].
 */
object StartChallengeResponseMapper : logMicroSiteTrackingEvent<StartChallengeResponse, SingleSource<*>> {
    override fun apply(response: StartChallengeResponse): SingleSource<*> {
        // A null inner response makes Single.just throw rather than emit.
        return Single.just(response.startChallengeResponse)
    }
}
