package o

import com.bp.mobile.bpme.commonlibrary.api.model.GetLinkedCardsResponse
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.GetLinkedCardsRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.RemovePrimaryBPmeCCardLinkRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.RemovePrimaryBPmeCCardLinkResponse
import io.reactivex.Single

interface HttpRequestRetryPolicy {
    /**
     * Each call takes the annotated request and yields a single response of the paired type.
     */
    @makeGooglePlayServicesAvailable(write = "linkedcards")
    fun getLinkedCards(@checkApiAvailability request: GetLinkedCardsRequest): Single<GetLinkedCardsResponse>
    /**
     * Same pattern as getLinkedCards, under the name removeprimarybpmeccardlink.
     */
    @makeGooglePlayServicesAvailable(write = "removeprimarybpmeccardlink")
    fun removePrimaryBPmeCCardLink(@checkApiAvailability request: RemovePrimaryBPmeCCardLinkRequest): Single<RemovePrimaryBPmeCCardLinkResponse>

}
