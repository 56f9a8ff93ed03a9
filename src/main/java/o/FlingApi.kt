/*
 * Declares the Retrofit call that fetches one site's details. The body is wrapped in Response, so
 * callers check the HTTP status themselves.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.SiteDetailsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The site details call of PaymentRequests.fetchSiteDetails.
 */
interface FlingApi {
    /**
     * Retrofit URL-encodes siteId into this path segment.
     */
    @GET("v1/sites/{siteId}")
    fun getSiteDetails(@Path("siteId") siteId: String): Single<Response<SiteDetailsResponse>>
}
