package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface OfferApi {
    /**
     * Posts to the offers endpoint; the request, stream and response may be null.
     */
    @POST("offers")
    fun fetchOffers(@Body offerRequest: OfferRequest?): Observable<OfferResponse?>?
}
