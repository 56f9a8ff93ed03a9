package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferApi {
    /**
     * Posts to the offers endpoint; the request, stream and response may be null.
     */
    @POST("offers")
    fun fetchOffers(@Body offerRequest: OfferRequest?): Observable<OfferResponse?>?

    /** The member's offers with their challenges (GetAllOffersResponse); guess: the path beside offers, the same body. */
    @POST("alloffers")
    fun fetchAllOffers(@Body offerRequest: OfferRequest): Single<HttpRequestBody>
}
