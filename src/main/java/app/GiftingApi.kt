/*
 * Retrofit interface declaring two POST calls to the same xmlBPme endpoint. Each call sends its
 * request object as the body and returns an RxJava Single that emits one response or an error.
 */
package app

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.gifting.IndividualGiftingResponse
import io.reactivex.Single
import o.MessageCenterModelProvider
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface GiftingApi {

    /**
     * These headers mark the body as XML and ask for ISO-8859-1 text; the second method repeats
     * them.
     */
    @Headers(
        value = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    @POST("xmlBPme")
    @MessageCenterModelProvider
    fun individualGifting(
        @Body
        body: IndividualGiftingRequest
    ): Single<IndividualGiftingResponse>

    @Headers(
        value = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    @POST("xmlBPme")
    @MessageCenterModelProvider
    fun manufacturer(
        @Body
        body: ManufacturerRequest
    ): Single<ManufacturerResponse>
}
