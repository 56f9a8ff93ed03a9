package o

import com.bp.mobile.bpme.mbasslibrary.model.store.StoreResponse
import io.reactivex.Single
import java.math.BigDecimal
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The store locator call of PaymentRequests.fetchStores (sent without the bearer token, see
 * SimpleTouchImageViewProvider).
 */
interface SimpleTouchImageView {
    @GET("v1/stores")
    fun getStores(
        @Query("longitude") longitude: BigDecimal,
        @Query("latitude") latitude: BigDecimal,
        @Query("radius") radius: Double
    ): Single<Response<List<StoreResponse>>>
}
