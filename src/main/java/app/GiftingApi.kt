package app

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.gifting.IndividualGiftingResponse
import io.reactivex.Single

/**
 * Both calls post an XML body to the same xmlBPme endpoint and differ only in their request and
 * response types.
 */
interface GiftingApi {

    @RequestHeaders(
        value = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    @Endpoint("xmlBPme")
    @MessageCenterModelProvider
    fun individualGifting(
        @BodyParam
        body: IndividualGiftingRequest
    ): Single<IndividualGiftingResponse>

    @RequestHeaders(
        value = [
            "Content-Type: text/xml",
            "Accept-Charset: ISO-8859-1"
        ]
    )
    @Endpoint("xmlBPme")
    @MessageCenterModelProvider
    fun manufacturer(
        @BodyParam
        body: ManufacturerRequest
    ): Single<ManufacturerResponse>
}
