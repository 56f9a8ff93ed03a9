package o

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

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
    @POST("{region}")
    fun fetchGooglePass(
        @Path("region") region: String?,
        @Query("loyaltyCardNumber") loyaltyCardNumber: String?,
        @Query("displayName") displayName: String?
    ): io.reactivex.Observable<GooglePassResponse>
}
