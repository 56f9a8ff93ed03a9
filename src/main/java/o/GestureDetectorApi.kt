package o

import com.bp.mobile.bpme.mbasslibrary.model.SupportedTenderTypesResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

/**
 * The supported tender types call of PaymentRequests.fetchItemList.
 */
interface GestureDetectorApi {
    @GET("v1/wallet/tender-types")
    fun getItemList(): Single<Response<List<SupportedTenderTypesResponse>>>
}
