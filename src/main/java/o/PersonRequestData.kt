/*
 * Plain mutable holders for partner offers and receipt event data, read and written by Gson.
 */
package o

import com.bp.mobile.bpme.commonlibrary.api.model.AllPartnerOffers
import com.bp.mobile.bpme.commonlibrary.api.model.ReceiptAdditionalData
import com.google.gson.annotations.SerializedName as JsonKey

class PersonRequestData {

    /**
     * Gson maps this field to the JSON key allPartnerOffersResponse.
     */
    @JsonKey(value = "allPartnerOffersResponse")
    var allPartnerOffers: AllPartnerOffers? = null

}

class ReceiptEventData(
    var additionalData: List<ReceiptAdditionalData>? = null,
    var externalEventType: String? = ""
)
