package o

import com.bp.mobile.bpme.commonlibrary.api.model.GetLinkedCardsResponse
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.GetLinkedCardsRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.RemovePrimaryBPmeCCardLinkRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.linked.RemovePrimaryBPmeCCardLinkResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface HttpRequestRetryPolicy {
    /**
     * Each call takes the annotated request and yields a single response of the paired type.
     */
    @POST(value = "linkedcards")
    fun getLinkedCards(@Body request: GetLinkedCardsRequest): Single<GetLinkedCardsResponse>
    /**
     * Same pattern as getLinkedCards, under the name removeprimarybpmeccardlink.
     */
    @POST(value = "removeprimarybpmeccardlink")
    fun removePrimaryBPmeCCardLink(@Body request: RemovePrimaryBPmeCCardLinkRequest): Single<RemovePrimaryBPmeCCardLinkResponse>

    /**
     * The first commit's addUserCardNumber: links a rewards card with the XML "nacn" body (CardDetails),
     * through ApiClient's XML converter. guess: the path, by this client's naming pattern.
     */
    @MessageCenterModelProvider
    @POST(value = "addusercardnumber")
    fun addUserCardNumber(@Body request: CardDetails): Single<okhttp3.ResponseBody>

}
