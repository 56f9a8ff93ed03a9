package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeResponse
import io.reactivex.Single

interface PromoAcknowledgementApi {
    /**
     * Posts the request to the promoacknowledgement endpoint and emits one response.
     */
    @Endpoint(path = "promoacknowledgement")
    fun acknowledgePromo(
        @Payload acknowledgementRequest: StartChallengeRequest
    ): Single<StartChallengeResponse>
}
