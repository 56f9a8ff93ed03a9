/*
 * Declares a Retrofit GET call to the site check-in endpoint that sends longitude, latitude and
 * radius as query parameters. It returns a Single wrapping the full HTTP response, whose body is
 * the list of store results.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single
import retrofit2.Response as ApiResponse
import retrofit2.http.GET as HttpGet
import retrofit2.http.Query as QueryParam

import java.math.BigDecimal

interface StoreCheckInApi {
  @HttpGet(value = "v1/site-check-in")
  fun checkIn(
    @QueryParam(value = "longitude") longitude: BigDecimal,
    @QueryParam(value = "latitude") latitude: BigDecimal,
    @QueryParam(value = "radius") radius: Double
  ): Single<ApiResponse<List<StoreResponse>>>
}
