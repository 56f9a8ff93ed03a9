/*
 * Retrofit service posting a PointsRequest as XML to xmlApp, returning one LoyaltyBalanceResponse
 * through a Single.
 */
package o

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface PointsApi {
    @MessageCenterModelProvider
    @Headers(
        "Content-Type: text/xml",
        "Accept-Charset: ISO-8859-1"
    )
    @POST("xmlApp")
    fun fetch(@Body pointsRequest: PointsRequest) : Single<LoyaltyBalanceResponse>

}
