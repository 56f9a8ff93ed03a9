package o

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse

/**
 * Retrofit-style API; region fills the {region} path segment, and the result arrives as an RxJava
 * Observable.
 */
interface NetworkResponse {
    /**
     * Requests a Google pass for a loyalty card.
     *
     * @param region            Region path segment
     * @param loyaltyCardNumber Loyalty card number
     * @param displayName       Name shown on the pass
     */
    @Endpoint("{region}")
    fun fetchGooglePass(
        @PathParam(name = "region") region: String?,
        @QueryParam(name = "loyaltyCardNumber") loyaltyCardNumber: String?,
        @QueryParam(name = "displayName") displayName: String?
    ): io.reactivex.Observable<GooglePassResponse>
}
