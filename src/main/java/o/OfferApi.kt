package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferRequest
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.offer.OfferResponse
import io.reactivex.Observable

interface OfferApi {
    /**
     * Posts to the offers endpoint; the request, stream and response may be null.
     */
    @Endpoint(path = "offers")
    fun fetchOffers(@Payload offerRequest: OfferRequest?): Observable<OfferResponse?>?
}
