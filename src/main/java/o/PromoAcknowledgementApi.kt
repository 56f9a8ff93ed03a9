/*
 * A Retrofit interface that posts a StartChallengeRequest as the body to the promoacknowledgement
 * path and emits one StartChallengeResponse as a Single.
 */
package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.StartChallengeResponse
import io.reactivex.Single
import retrofit2.http.Body as Payload
import retrofit2.http.POST as Endpoint

interface PromoAcknowledgementApi {
    @Endpoint(value = "promoacknowledgement")
    fun acknowledgePromo(
        @Payload acknowledgementRequest: StartChallengeRequest
    ): Single<StartChallengeResponse>
}
