package o

import com.bp.mobile.bpme.rewardsmanagerlibrary.model.AllOffers

class HttpRequestBody {

    /**
     * Stays null until set. The annotation binds it to the name GetAllOffersResponse.
     */
    @field:withTransactionId(read = "GetAllOffersResponse")
    var allOffers: AllOffers? = null

}
